/*
 * Lets TLS code obtain ciphers, signatures, digests, certificate and key factories, key
 * agreements, key pair generators and MACs through one implementation rather than calling
 * getInstance itself. Each method takes a JCA algorithm name and throws GeneralSecurityException
 * when the object cannot be made.
 */
package crypto;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * Creates the JCA objects TLS uses, all from one source such as a fixed Provider.
 */
public interface ProviderHelper {
    AlgorithmParameters createAlgorithmParameters(String algorithm) throws GeneralSecurityException;

    /**
     * Takes a JCA transformation string such as "AES/GCM/NoPadding", not only a bare algorithm
     * name.
     */
    Cipher createCipher(String algorithm) throws GeneralSecurityException;

    Signature createSignature(String algorithm) throws GeneralSecurityException;

    MessageDigest createMessageDigest(String algorithm) throws GeneralSecurityException;

    /** Always an X.509 factory. */
    CertificateFactory createCertificateFactory() throws GeneralSecurityException;

    KeyFactory createKeyFactory(String algorithm) throws GeneralSecurityException;

    KeyAgreement createKeyAgreement(String algorithm) throws GeneralSecurityException;

    KeyPairGenerator createKeyPairGenerator(String algorithm) throws GeneralSecurityException;

    Mac createMac(String algorithm) throws GeneralSecurityException;
}
