/*
 * Delays a call on the stored Ec until invoke(). Opcode 0 returns Ec.b(source), and every other
 * opcode returns Ec.a(source).
 */
package app.xml;

import com.inmobi.media.Ec;

import kotlin.jvm.functions.Function0;

public final class EcValueProvider
implements Function0 {
    public final int opcode;
    public final Ec source;

    public EcValueProvider(Ec ec, int n) {
        this.opcode = n;
        this.source = ec;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            default: {
                return Ec.a(this.source);
            }
            case 0:
        }
        return Ec.b(this.source);
    }
}
