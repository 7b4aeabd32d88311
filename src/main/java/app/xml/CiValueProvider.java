/*
 * Delays a call on the stored ci until invoke(). Opcode 0 returns ci.c(source), and every other
 * opcode, negatives included, returns ci.b(source).
 */
package app.xml;

import com.inmobi.media.ci;

import kotlin.jvm.functions.Function0;

public final class CiValueProvider
implements Function0 {
    public final int opcode;
    public final ci source;

    public CiValueProvider(int n, ci ci2) {
        this.opcode = n;
        this.source = ci2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            default: {
                return ci.b(this.source);
            }
            case 0: 
        }
        return ci.c(this.source);
    }
}
