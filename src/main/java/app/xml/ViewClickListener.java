/*
 * Sends a click with the stored ae to ae.a when the opcode is 0, and to ae.b for every other
 * opcode, passing the clicked view second.
 */
package app.xml;

import android.view.View;

import com.inmobi.media.ae;

public final class ViewClickListener implements View.OnClickListener {

    public final int opcode;
    public final ae source;

    public ViewClickListener(ae source, int opcode) {
        this.opcode = opcode;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0: {
                ae.a(this.source, view);
                return;
            }
        }
        ae.b(this.source, view);
    }
}
