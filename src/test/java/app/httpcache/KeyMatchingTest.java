/*
 * Checks which EC keys PublicKeyMatcher accepts for a given name, key class, usage index and
 * AlgorithmConstraints, and the sort order of TrustPriority entries.
 */
package app.httpcache;

import static org.junit.Assert.*;

import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class KeyMatchingTest {

    @Test
    public void publicKeyMatcherTriesNameThenClassThenUsage() throws Exception {
        PublicKey ec = KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic();
        // Usage flags indexed by the matcher's second argument: signOnly sets only index 0, while
        // noSign clears index 0 and sets 1 and 2.
        boolean[] signOnly = {true};
        boolean[] noSign = {false, true, true};
        // Permits everything except using a key with the SIGNATURE primitive.
        KeyConstraints noSignatures = new KeyConstraints(new AlgorithmConstraints() {
            public boolean permits(Set<CryptoPrimitive> p, String a, AlgorithmParameters q) { return true; }
            public boolean permits(Set<CryptoPrimitive> p, Key k) { return !p.contains(CryptoPrimitive.SIGNATURE); }
            public boolean permits(Set<CryptoPrimitive> p, String a, Key k, AlgorithmParameters q) { return true; }
        });
        // The name is compared ignoring case: "ec" matches the key's "EC" algorithm even though
        // the class is RSAPublicKey.
        assertTrue(new PublicKeyMatcher("ec", 0, RSAPublicKey.class).matches(ec, signOnly, null));
        // A wrong name still matches when the key is an instance of the given class.
        assertTrue(new PublicKeyMatcher("RSA", 0, ECPublicKey.class).matches(ec, null, null));
        // A null name with a class the key does not implement rejects the key.
        assertFalse(new PublicKeyMatcher(null, 0, RSAPublicKey.class).matches(ec, null, null));
        // A false flag at the matcher's index rejects the key even when the name matches.
        assertFalse(new PublicKeyMatcher("EC", 0, null).matches(ec, noSign, null));
        // Index 2 is beyond the one-element signOnly array, and the key is rejected rather than an
        // exception thrown.
        assertFalse(new PublicKeyMatcher("EC", 2, null).matches(ec, signOnly, null));
        // Index 2 with its flag set passes constraints that forbid only signatures.
        assertTrue(new PublicKeyMatcher("EC", 2, null).matches(ec, noSign, noSignatures));
        // At index 0 the same constraints reject the key, because that use is refused as a
        // signature.
        assertFalse(new PublicKeyMatcher("EC", 0, null).matches(ec, signOnly, noSignatures));
    }

    @Test
    public void trustPriorityOrdersBelowThreeThenMaxVersionThenPriority() {
        TrustPriority a = entry(3, 1), b = entry(1, 9), c = entry(2, 3), d = entry(0, 3);
        List<TrustPriority> list = new ArrayList<>(Arrays.asList(TrustPriority.LOWEST, a, b, c, d));
        Collections.sort(list);
        // Priorities below 3 come first, ordered by maxVersion ascending (d and c at 3 before b at
        // 9) and then by priority (d at 0 before c at 2). a at priority 3 follows despite its
        // maxVersion of 1, and LOWEST sorts last.
        assertEquals(Arrays.asList(d, c, b, a, TrustPriority.LOWEST), list);
    }

    private static TrustPriority entry(int priority, int maxVersion) {
        return new TrustPriority(priority, maxVersion, 0, null, null, null);
    }
}
