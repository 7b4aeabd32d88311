// Stand-in for AppCompat's AlertController.AlertParams: title, message, positive button and cancelable of the dialog to build.
package iC;

import android.content.Context;
import android.content.DialogInterface;

public class WPS {
    public final Context context;
    /** Title. */
    public CharSequence i7;
    /** Message. */
    public CharSequence qO;
    /** Positive button text. */
    public CharSequence d0;
    /** Positive button listener. */
    public DialogInterface.OnClickListener puyCgrj;
    /** Cancelable. */
    public boolean sMn = true;

    public WPS(Context context) {
        this.context = context;
    }
}
