/*
 * Sends a view click, with the stored function, to one of eight static Ug handlers picked by the
 * opcode set at construction.
 */
package app.xml;

import android.view.View;

import com.inmobi.media.Ug;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener
implements View.OnClickListener {
    /**
     * Opcodes 0 to 6 map in order to Ug.a through Ug.g. Any other value, for example 7 or -1,
     * falls past the switch to Ug.h.
     */
    public final int opcode;
    public final Function1 function;

    public FunctionClickListener(int n, Function1 function1) {
        this.opcode = n;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        // Every handler gets the stored function first and the clicked view, unchanged, second.
        switch (this.opcode) {
            case 0: {
                Ug.a(this.function, view);
                return;
            }
            case 1: {
                Ug.b(this.function, view);
                return;
            }
            case 2: {
                Ug.c(this.function, view);
                return;
            }
            case 3: {
                Ug.d(this.function, view);
                return;
            }
            case 4: {
                Ug.e(this.function, view);
                return;
            }
            case 5: {
                Ug.f(this.function, view);
                return;
            }
            case 6: {
                Ug.g(this.function, view);
                return;
            }
        }
        Ug.h(this.function, view);
    }
}
