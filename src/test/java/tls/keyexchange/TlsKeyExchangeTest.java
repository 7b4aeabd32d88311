/*
 * Runs TlsKeyExchange for signed Diffie–Hellman and for anonymous and certified SRP groups, server
 * and client over one shared TLS 1.2 context. Parameters are built with opaques, which writes each
 * BigInteger as an unsigned opaque field. The DH test sends the server's signed message to the
 * client, returns the client's public value and compares both sides' shared secrets. Tampered,
 * out-of-range or mismatched values must fail with a FatalAlert, and alert checks its description
 * code.
 */
package tls.keyexchange;

import static java.math.BigInteger.ONE;
import static java.math.BigInteger.TEN;
import static org.junit.Assert.*;

import adapters.AdapterDelegate;
import androidx.work.BillingRetryOrDhConfig;
import app.httpcache.TestKeys;
import app.stream.codec.GroupParameters;
import app.stream.codec.KeyParams;
import crypto.Certificate;
import crypto.Credentials;
import numbers.BigIntegerUtil;
import provider.CryptoProvider;
import video.cache.VideoCache;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TlsKeyExchangeTest {
    /**
     * A fresh 512-bit prime is drawn on each run, so the checks must hold for any such modulus and
     * not one fixed value.
     */
    private static final BigInteger P = BigInteger.probablePrime(512, new SecureRandom());
    private static final BigInteger G = BigInteger.valueOf(2);
    private final ProtocolContextImpl context = new ProtocolContextImpl(
            new CryptoProvider(new AdapterDelegate(Security.getProvider("SUN")), new SecureRandom()), ProtocolVersion.TLSv12);

    private static void alert(int expected, ThrowingRunnable call) {
        assertEquals(expected, assertThrows(FatalAlert.class, call).alertDescription);
    }

    private static byte[] opaques(BigInteger... values) {
        OutputBuffer out = new OutputBuffer();
        for (BigInteger value : values) {
            ProtocolUtil.writeOpaque(BigIntegerUtil.toUnsignedBytes(value), out);
        }
        return out.toByteArray();
    }

    private static CertificateChain chain(KeyStore keys) throws Exception {
        return new CertificateChain(new Certificate[]{new Certificate((X509Certificate) keys.getCertificate("k"))});
    }

    private static Credentials signer(KeyStore keys) throws Exception {
        return new Credentials((PrivateKey) keys.getKey("k", TestKeys.PASS), new SignatureAndHashAlgorithm((short) 4, (short) 2));
    }

    /**
     * Each SRP exchange accepts only the single group (P, 2), so any other group in a message is
     * foreign to it.
     */
    private TlsKeyExchange srp(int type) {
        TlsKeyExchange exchange = new TlsKeyExchange(type);
        exchange.context = context;
        exchange.params = new GroupList(new Vector<>(Arrays.asList(new GroupParameters(P, G))));
        return exchange;
    }

    @Test
    public void dhServerAndClientAgreeOnSignedParameters() throws Exception {
        KeyStore keys = TestKeys.store("DSA");
        TlsKeyExchange server = new TlsKeyExchange(17, new BillingRetryOrDhConfig(new KeyParams(P, null, G, 0)));
        TlsKeyExchange client = new TlsKeyExchange(19, null);
        server.context = client.context = context;
        server.receiveClientCertificate(signer(keys));
        client.receiveCertificate(chain(keys));
        // The message carries the server's parameters followed by a signature over them, made with
        // the DSA key from the store.
        byte[] message = server.serializeKeyExchange();
        byte[] forged = message.clone();
        // Flipping one bit of a parameter byte breaks the signature, which the client reports as
        // alert 51 before the untouched message is parsed.
        forged[2] ^= 1;
        alert(51, () -> client.parseKeyExchange(new MessageInputStream(forged)));
        client.parseKeyExchange(new MessageInputStream(message));
        OutputBuffer reply = new OutputBuffer();
        client.writeTo(reply);
        server.readPublicKey(new MessageInputStream(reply.toByteArray()));
        // Both sides must extract the same secret from the exchanged public values.
        assertArrayEquals(server.buildKeyExchangeMessage().extract(), client.buildKeyExchangeMessage().extract());
        // The values 1 and P−1 are rejected as peer public values with alert 47, even though they
        // lie inside 1..P−1.
        for (BigInteger y : new BigInteger[]{ONE, P.subtract(ONE)}) {
            alert(47, () -> server.readPublicKey(new MessageInputStream(opaques(y))));
        }
        alert(80, server::validateState);
        // Type 18 is not accepted by this constructor.
        assertThrows(IllegalArgumentException.class, () -> new TlsKeyExchange(18, null));
    }

    // buildKeyExchangeMessage is not run: computeSharedSecret is given null for the client's
    // values, which nothing holds.
    @Test
    public void srpChecksGroupPeerValueAndSignature() throws Exception {
        TlsKeyExchange anonymous = srp(21);
        // The fourth value P+10 is stored as 10, i.e. reduced mod P, while P and 2 end up in the
        // group held by the handler.
        anonymous.parseKeyExchange(new MessageInputStream(opaques(P, G, ONE, P.add(TEN))));
        VideoCache group = (VideoCache) ((AdapterDelegate) anonymous.handler).target;
        assertEquals(Arrays.asList(P, G, TEN), Arrays.asList(group.baseDir, group.rewardDir, anonymous.secret));
        anonymous.validateState();
        // An anonymous exchange takes no certificate from either side, and offering one raises
        // alert 80.
        alert(80, () -> anonymous.receiveCertificate(new CertificateChain(null)));
        alert(80, () -> anonymous.receiveClientCertificate(null));
        // A generator of 3 with the same P is not in the accepted group list and gets alert 71.
        alert(71, () -> srp(21).parseKeyExchange(new MessageInputStream(opaques(P, G.add(ONE), ONE, TEN))));
        // 2P reduces to 0 mod P and is refused with alert 47.
        alert(47, () -> srp(21).parseKeyExchange(new MessageInputStream(opaques(P, G, ONE, P.shiftLeft(1)))));

        KeyStore keys = TestKeys.store("DSA");
        OutputBuffer signed = new OutputBuffer();
        signed.writeBytes(opaques(P, G, ONE, TEN));
        // The certified exchange expects the same parameters followed by a signature from the
        // certificate's key.
        ProtocolUtil.writeSignature(context, signer(keys), signed);
        byte[] message = signed.toByteArray();
        TlsKeyExchange certified = srp(23);
        certified.receiveCertificate(chain(keys));
        certified.parseKeyExchange(new MessageInputStream(message));
        alert(80, certified::validateState);
        // The message was already parsed once and is now corrupted in place, so the second parse
        // must fail its signature check with alert 51.
        message[2] ^= 1;
        alert(51, () -> certified.parseKeyExchange(new MessageInputStream(message)));
    }
}
