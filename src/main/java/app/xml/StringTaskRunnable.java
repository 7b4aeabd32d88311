/*
 * Delays a call that passes the stored va and string to one of three static va methods. Opcode 0
 * calls va.b, opcode 1 calls va.a, and any other opcode calls va.c.
 */
package app.xml;

import com.inmobi.media.va;

public final class StringTaskRunnable implements Runnable {

    public final int opcode;
    public final va target;
    public final String value;

    public StringTaskRunnable(va target, String value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                va.b(this.target, this.value);
                return;
            }
            case 1: {
                va.a(this.target, this.value);
                return;
            }
        }
        va.c(this.target, this.value);
    }
}
