// Stand-in for AppCompat's AlertDialog.Builder: qO() (create) builds a real android.app.AlertDialog from the params in R.
package I0xSJu;

import android.app.AlertDialog;
import android.content.Context;

public class WPS {
    public final Object R;

    public WPS(Context context) {
        R = new iC.WPS(context);
    }

    public AlertDialog qO() {
        iC.WPS p = (iC.WPS) R;
        return new AlertDialog.Builder(p.context)
                .setTitle(p.i7)
                .setMessage(p.qO)
                .setPositiveButton(p.d0, p.puyCgrj)
                .setCancelable(p.sMn)
                .create();
    }
}
