/*
 * Delays one of eight calls on the stored ue until invoke() and returns its result.
 */
package app.xml;

import com.inmobi.media.ue;

import kotlin.jvm.functions.Function0;

public final class UeValueProvider
implements Function0 {
    public final int opcode;
    public final ue source;

    public UeValueProvider(ue ue2, int n) {
        this.opcode = n;
        this.source = ue2;
    }

    @Override
    public final Object invoke() {
        // Opcodes map as 0 to g, 1 to c, 2 to e, 3 to h, 4 to b, 5 to a, 6 to f, and any other
        // value, such as 7 or -1, to d. Each is called as a static ue method with source as its
        // only argument.
        switch (this.opcode) {
            default: {
                return ue.d(this.source);
            }
            case 6: {
                return ue.f(this.source);
            }
            case 5: {
                return ue.a(this.source);
            }
            case 4: {
                return ue.b(this.source);
            }
            case 3: {
                return ue.h(this.source);
            }
            case 2: {
                return ue.e(this.source);
            }
            case 1: {
                return ue.c(this.source);
            }
            case 0: 
        }
        return ue.g(this.source);
    }
}
