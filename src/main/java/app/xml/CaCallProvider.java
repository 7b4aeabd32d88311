/*
 * Delays one of two ca.a calls until invoke(): opcode 0 calls ca.a(source), and any other opcode
 * also passes the string "IncompleteLogFinalizer" as a second argument.
 */
package app.xml;

import com.inmobi.media.ca;

import kotlin.jvm.functions.Function0;

public final class CaCallProvider
implements Function0 {
    public final int opcode;
    public final ca source;

    public CaCallProvider(ca ca2, int n) {
        this.opcode = n;
        this.source = ca2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            default: {
                return ca.a(this.source, "IncompleteLogFinalizer");
            }
            case 0: 
        }
        return ca.a(this.source);
    }
}
