/*
 * Delays a call that gets the stored function and jh value. Opcode 0 goes to fh.a, opcode 1 to
 * jh.a, and any other opcode to jh.b.
 */
package app.xml;

import com.inmobi.media.fh;
import com.inmobi.media.jh;

import kotlin.jvm.functions.Function1;

public final class FunctionTaskRunnable implements Runnable {

    public final Function1 function;
    public final int opcode;
    public final jh value;

    /**
     * Takes value before function, while every call in run() passes the function first.
     */
    public FunctionTaskRunnable(int opcode, jh value, Function1 function) {
        this.opcode = opcode;
        this.function = function;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                fh.a(this.function, this.value);
                return;
            }
            case 1: {
                jh.a(this.function, this.value);
                return;
            }
        }
        jh.b(this.function, this.value);
    }
}
