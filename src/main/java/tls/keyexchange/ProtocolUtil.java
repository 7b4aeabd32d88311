package tls.keyexchange;

import crypto.Certificate;
import crypto.Credentials;
import crypto.ProviderHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Key exchange encodings: uint16-length opaque vectors and signed parameters. Errors are
 * FatalAlerts, so callers that declare no exception can use these.
 */
public final class ProtocolUtil {

    public static byte[] readOpaque(InputStream input) {
        return readOpaqueMin(0, input);
    }

    // A uint16-length vector of at least minLength bytes; too short or cut off is alert 50.
    public static byte[] readOpaqueMin(int minLength, InputStream input) {
        byte[] data;
        try {
            data = ProtocolUtils.readOpaque16(input);
        } catch (IOException e) {
            throw new FatalAlert((short) 50, null, e);
        }
        if (data.length < minLength) {
            throw new FatalAlert((short) 50, null, null);
        }
        return data;
    }

    public static void writeOpaque(byte[] data, OutputBuffer out) {
        out.write(data.length >>> 8);
        out.write(data.length);
        out.write(data, 0, data.length);
    }

    // Only signer credentials will do; anything else, null included, is alert 80.
    public static Credentials extractCredentials(CredentialSource source) {
        if (source instanceof Credentials) {
            return (Credentials) source;
        }
        throw new FatalAlert((short) 80, null, null);
    }

    public static void checkCredentials(Credentials credentials) {
        extractCredentials(credentials);
    }

    /**
     * Signs everything in out so far, with the JCA objects of the context's provider, and appends
     * the signature: from TLS 1.2 on the credentials' hash and signature bytes first, then the
     * signature as an opaque vector.
     */
    public static void writeSignature(ProtocolContext context, Credentials credentials, OutputBuffer out) {
        SignatureAndHashAlgorithm algorithm = hasAlgorithms(context) ? credentials.algorithm : null;
        PrivateKey key = credentials.privateKey;
        ProviderHelper helper = ((ProtocolContextImpl) context).crypto.helper;
        byte[] signature;
        try {
            Signature signer = helper.createSignature(jcaName(algorithm, key.getAlgorithm()));
            signer.initSign(key);
            signer.update(signedData(helper, algorithm, key.getAlgorithm(), out.toByteArray()));
            signature = signer.sign();
        } catch (GeneralSecurityException e) {
            throw new FatalAlert((short) 80, null, e);
        }
        if (algorithm != null) {
            out.write(algorithm.hash);
            out.write(algorithm.signature);
        }
        writeOpaque(signature, out);
    }

    /**
     * Reads a signature written by writeSignature from input and checks it against the bytes in
     * signed with the certificate's key; a wrong signature is alert 51.
     */
    public static void verifySignature(ProtocolContext context, InputStream input, Certificate certificate, OutputBuffer signed) {
        SignatureAndHashAlgorithm algorithm = null;
        if (hasAlgorithms(context)) {
            byte[] pair = readBytes(2, input);
            algorithm = new SignatureAndHashAlgorithm((short) (pair[0] & 0xFF), (short) (pair[1] & 0xFF));
        }
        byte[] signature = readOpaque(input);
        PublicKey key = certificate.x509.getPublicKey();
        ProviderHelper helper = ((ProtocolContextImpl) context).crypto.helper;
        boolean valid;
        try {
            Signature verifier = helper.createSignature(jcaName(algorithm, key.getAlgorithm()));
            verifier.initVerify(key);
            verifier.update(signedData(helper, algorithm, key.getAlgorithm(), signed.toByteArray()));
            valid = verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            throw new FatalAlert((short) 51, null, e);
        }
        if (!valid) {
            throw new FatalAlert((short) 51, null, null);
        }
    }

    private static boolean hasAlgorithms(ProtocolContext context) {
        return ProtocolUtils.supportsSignatureAlgorithms(((ProtocolContextImpl) context).getSessionParameters().negotiatedVersion);
    }

    private static byte[] readBytes(int length, InputStream input) {
        try {
            return ProtocolUtils.readBytes(length, input);
        } catch (IOException e) {
            throw new FatalAlert((short) 50, null, e);
        }
    }

    // Without a pair (before TLS 1.2) RSA signs MD5 and SHA-1 of the data together, DSA and ECDSA
    // sign SHA-1 of it. A pair outside SignatureAndHashAlgorithm's tables is alert 47.
    private static String jcaName(SignatureAndHashAlgorithm algorithm, String keyAlgorithm) {
        if (algorithm == null) {
            return "RSA".equals(keyAlgorithm) ? "NONEwithRSA" : "SHA1with" + ("EC".equals(keyAlgorithm) ? "ECDSA" : keyAlgorithm);
        }
        String name = algorithm.jcaName();
        if (name == null) {
            throw new FatalAlert((short) 47, null, null);
        }
        return name;
    }

    private static byte[] signedData(ProviderHelper helper, SignatureAndHashAlgorithm algorithm, String keyAlgorithm, byte[] data) throws GeneralSecurityException {
        if (algorithm != null || !"RSA".equals(keyAlgorithm)) {
            return data;
        }
        byte[] md5 = helper.createMessageDigest("MD5").digest(data);
        byte[] sha1 = helper.createMessageDigest("SHA-1").digest(data);
        byte[] both = new byte[md5.length + sha1.length];
        System.arraycopy(md5, 0, both, 0, md5.length);
        System.arraycopy(sha1, 0, both, md5.length, sha1.length);
        return both;
    }
}
