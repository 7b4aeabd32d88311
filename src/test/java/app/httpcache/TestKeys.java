/*
 * Generates a self-signed key pair with the running JDK's keytool into a temporary PKCS12 file,
 * loads it into a KeyStore with PASS, and deletes the file afterwards.
 */
package app.httpcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

/** Self-signed keys for tests, alias "k", made by the JDK's keytool in a temporary file. */
public final class TestKeys {
    public static final char[] PASS = "secret".toCharArray();

    public static KeyStore store(String keyAlgorithm) throws Exception {
        File file = File.createTempFile("keys", ".p12");
        // keytool refuses an existing empty keystore file, so the empty file from createTempFile
        // is removed and only its unique path is kept.
        file.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", keyAlgorithm,
                "-alias", "k", "-dname", "CN=localhost", "-storepass", "secret", "-keystore", file.getPath())
                .inheritIO().start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASS);
        }
        file.delete();
        return store;
    }
}
