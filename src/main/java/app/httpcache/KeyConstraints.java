package app.httpcache;

import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.util.EnumSet;

/**
 * The algorithm constraints a key must meet for the use it is picked for.
 */
public final class KeyConstraints {
    public final AlgorithmConstraints constraints;

    public KeyConstraints(AlgorithmConstraints constraints) {
        this.constraints = constraints;
    }

    // Key usage bit 0 (digitalSignature) is checked as a signature key, 2 (keyEncipherment) as
    // key encapsulation, any other as key agreement.
    public final boolean permits(int usage, Key key) {
        CryptoPrimitive primitive = usage == 0 ? CryptoPrimitive.SIGNATURE : usage == 2 ? CryptoPrimitive.KEY_ENCAPSULATION : CryptoPrimitive.KEY_AGREEMENT;
        return constraints.permits(EnumSet.of(primitive), key);
    }
}
