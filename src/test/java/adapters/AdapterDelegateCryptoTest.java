/*
 * Checks that an AdapterDelegate built around a java.security Provider gets each JCA engine it
 * creates (signature, digest, certificate factory, key factory, key pair generator, algorithm
 * parameters, cipher, key agreement and MAC) from that same provider instance. It also checks that
 * an algorithm the provider lacks fails instead of being served by another provider.
 */
package adapters;

import static org.junit.Assert.*;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import org.junit.Test;

public class AdapterDelegateCryptoTest {

    @Test
    public void eachFactoryUsesTheWrappedProvider() throws Exception {
        Provider sun = Security.getProvider("SUN");
        Provider jce = Security.getProvider("SunJCE");
        AdapterDelegate a = new AdapterDelegate(sun);
        AdapterDelegate b = new AdapterDelegate(jce);
        assertSame(sun, a.createSignature("SHA256withDSA").getProvider());
        assertSame(sun, a.createMessageDigest("SHA-256").getProvider());
        assertSame(sun, a.createCertificateFactory().getProvider());
        assertSame(sun, a.createKeyFactory("DSA").getProvider());
        assertSame(sun, a.createKeyPairGenerator("DSA").getProvider());
        assertSame(sun, a.createAlgorithmParameters("DSA").getProvider());
        assertSame(jce, b.createCipher("AES/CBC/NoPadding").getProvider());
        assertSame(jce, b.createKeyAgreement("DH").getProvider());
        assertSame(jce, b.createMac("HmacSHA256").getProvider());
        // SunJCE offers no SHA-256 message digest, so the request fails with
        // NoSuchAlgorithmException even though the SUN provider has one.
        assertThrows(NoSuchAlgorithmException.class, () -> b.createMessageDigest("SHA-256"));
    }
}
