package tls.keyexchange;

import asn1.DistinguishedName;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reading TLS encodings: big-endian uint8 and uint16 values and the vectors they prefix.
 */
public final class ProtocolUtils {

    public static boolean isVersion13(ProtocolVersion version) {
        return !version.isEarlierThan(ProtocolVersion.TLSv13);
    }

    // Signature-and-hash pairs exist from TLS 1.2 on.
    public static boolean supportsSignatureAlgorithms(ProtocolVersion version) {
        return !version.isEarlierThan(ProtocolVersion.TLSv12);
    }

    public static boolean isValidUint8(int value) {
        return (value & 0xFF) == value;
    }

    public static byte[] cloneBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int readUint8(InputStream input) throws IOException {
        int value = input.read();
        if (value < 0) {
            throw new EOFException();
        }
        return value;
    }

    public static int readUint16(InputStream input) throws IOException {
        return (readUint8(input) << 8) | readUint8(input);
    }

    public static byte[] readBytes(int length, InputStream input) throws IOException {
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            int count = input.read(data, read, length - read);
            if (count < 0) {
                throw new EOFException();
            }
            read += count;
        }
        return data;
    }

    public static byte[] readOpaque16(InputStream input) throws IOException {
        return readBytes(readUint16(input), input);
    }

    // A uint8 count of at least 1, then one uint8 per certificate type.
    public static short[] readCertificateTypes(InputStream input) throws IOException {
        int count = readUint8(input);
        if (count < 1) {
            throw new TlsAlertException((short) 50, "no certificate types", null);
        }
        short[] types = new short[count];
        for (int i = 0; i < count; i++) {
            types[i] = (short) readUint8(input);
        }
        return types;
    }

    // A uint16 length, even and at least 2, then (hash, signature) byte pairs as SignatureAndHashAlgorithm.
    public static Vector readSignatureAlgorithms(InputStream input) throws IOException {
        int length = readUint16(input);
        if (length < 2 || (length & 1) != 0) {
            throw new TlsAlertException((short) 50, "bad signature_algorithms length " + length, null);
        }
        Vector algorithms = new Vector(length / 2);
        for (int i = 0; i < length; i += 2) {
            algorithms.addElement(new SignatureAndHashAlgorithm((short) readUint8(input), (short) readUint8(input)));
        }
        return algorithms;
    }

    public static byte[] getExtensionData(Hashtable extensions, int type) {
        return (byte[]) extensions.get(Integer.valueOf(type));
    }

    // The bytes must hold exactly one DER object: tag, length, then that many content bytes.
    public static byte[] readAsn1Object(byte[] encoding) throws IOException {
        int length = encoding.length < 2 ? -1 : encoding[1] & 0xFF;
        int position = 2;
        if (length > 0x80) {
            // Long form: the low bits count the length bytes that follow.
            int count = length & 0x7F;
            length = 0;
            for (int i = 0; i < count && position < encoding.length; i++) {
                length = (length << 8) | (encoding[position++] & 0xFF);
            }
        }
        if (length != encoding.length - position) {
            throw new TlsAlertException((short) 50, "not one DER object", null);
        }
        return encoding;
    }

    // A name must re-encode to the bytes it was read from.
    public static void requireDerEncoding(DistinguishedName name, byte[] encoding) throws IOException {
        if (!Arrays.equals(name.getEncoded(), encoding)) {
            throw new TlsAlertException((short) 50, "name is not DER encoded", null);
        }
    }
}
