/*
 * Builds CertificateRequest messages byte by byte and reads them back through
 * VideoCache.readCertificateRequest at a chosen minor version. Up to minor 3, a message is
 * certificate types, a signature-algorithm list and a list of authority names. From minor 4, a
 * message is a context byte string and extensions, where types 13, 50 and 47 fill brandDir,
 * splashDir and defaultDir. The constructors are also checked for length limits and required
 * algorithm lists.
 */
package video.cache;

import static org.junit.Assert.*;

import asn1.DistinguishedName;
import tls.keyexchange.ProtocolVersion;
import tls.keyexchange.HandshakeContextImpl;
import tls.keyexchange.HandshakeInput;
import tls.keyexchange.SignatureAndHashAlgorithm;
import tls.keyexchange.OutputBuffer;
import tls.keyexchange.ProtocolUtil;
import tls.keyexchange.TlsAlertException;

import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

public class CertificateRequestTest {
    private static final X500Principal A = new X500Principal("CN=a"), B = new X500Principal("CN=b, O=c");
    /**
     * Two hash/signature pairs, (4,1) and (4,3), as one opaque field.
     */
    private static final byte[] PAIRS = opaque(new byte[]{4, 1, 4, 3});

    private static byte[] cat(byte[]... parts) {
        OutputBuffer out = new OutputBuffer();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static byte[] opaque(byte[]... parts) {
        OutputBuffer out = new OutputBuffer();
        ProtocolUtil.writeOpaque(cat(parts), out);
        return out.toByteArray();
    }

    private static byte[] extension(int type, byte[] body) {
        // An extension is a two-byte type, high byte 0, followed by its body as an opaque field.
        return cat(new byte[]{0, (byte) type}, opaque(body));
    }

    private static VideoCache read(int minor, byte[]... body) throws Exception {
        return VideoCache.readCertificateRequest(new HandshakeContextImpl(null, new ProtocolVersion(3, minor)), new HandshakeInput(cat(body)));
    }

    @Test
    public void beforeTls13() throws Exception {
        // {2, 1, 64} is a count byte followed by the certificate types 1 and 64, then the
        // algorithm pairs and two encoded names.
        VideoCache request = read(3, new byte[]{2, 1, 64}, PAIRS, opaque(opaque(A.getEncoded()), opaque(B.getEncoded())));
        assertArrayEquals(new short[]{1, 64}, (short[]) request.rewardDir);
        SignatureAndHashAlgorithm pair = (SignatureAndHashAlgorithm) ((Vector) request.brandDir).get(1);
        // The second pair is (4,3), so 4·256+3 = 1027.
        assertEquals(4 * 256 + 3, pair.hash * 256 + pair.signature);
        Vector names = (Vector) request.defaultDir;
        assertEquals(2, names.size());
        assertEquals(B, ((DistinguishedName) names.get(1)).principal);
        // At minor 2 the test expects no algorithm list, and an empty name list also leaves
        // defaultDir null.
        request = read(2, new byte[]{1, 1}, opaque());
        assertNull(request.brandDir);
        assertNull(request.defaultDir);
    }

    @Test
    public void fromTls13() throws Exception {
        // {1, 9} is a one-byte context holding 9.
        VideoCache request = read(4, new byte[]{1, 9},
                opaque(extension(13, PAIRS), extension(50, PAIRS), extension(47, opaque(opaque(A.getEncoded())))));
        assertArrayEquals(new byte[]{9}, (byte[]) request.baseDir);
        assertEquals(2, ((Vector) request.brandDir).size());
        assertEquals(2, ((Vector) request.splashDir).size());
        assertEquals(A, ((DistinguishedName) ((Vector) request.defaultDir).get(0)).principal);
        // Leaving out extension 50 leaves splashDir null, but extension 13 cannot be left out: a
        // message with only 50 fails with alert 109.
        request = read(4, new byte[]{0}, opaque(extension(13, PAIRS)));
        assertNull(request.splashDir);
        TlsAlertException missing = assertThrows(TlsAlertException.class, () -> read(4, new byte[]{0}, opaque(extension(50, PAIRS))));
        assertEquals(109, missing.alertDescription);
    }

    @Test
    public void constructorsCheckLengthsAndAlgorithms() throws Exception {
        Vector algorithms = new Vector();
        // 255 entries are accepted for both arrays and 256 are not; the short-array constructor
        // also rejects an empty array.
        new VideoCache(new byte[255], new short[255], algorithms, null, null);
        assertThrows(IllegalArgumentException.class, () -> new VideoCache(new byte[256], null, algorithms, null, null));
        assertThrows(IllegalArgumentException.class, () -> new VideoCache(new short[0], algorithms, null));
        assertThrows(IllegalArgumentException.class, () -> new VideoCache(new short[256], algorithms, null));
        // This constructor raises alert 80 when it gets a null algorithm list.
        assertEquals(80, assertThrows(TlsAlertException.class, () -> new VideoCache(new byte[0], null, null, null)).alertDescription);
    }
}
