/*
 * Turns the certificate_authorities extension from a parsed extension table into a Vector of
 * DistinguishedName objects, refusing trailing bytes, non-DER names and anything but one DER
 * object per entry with alert 50.
 */
package tls.keyexchange;

import asn1.DistinguishedName;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class ExtensionUtils {

    /**
     * The certificate_authorities extension (47): a uint16-length list of uint16-length DER
     * names. Null when the extension is absent.
     */
    public static Vector getCertificateAuthorities(Hashtable extensions) throws IOException {
        byte[] data = ProtocolUtils.getExtensionData(extensions, 47);
        if (data == null) {
            return null;
        }
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayInputStream names = new ByteArrayInputStream(ProtocolUtils.readOpaque16(input));
        // The outer list must fill the whole extension body, or assertEmpty raises alert 50.
        ExtensionReader.assertEmpty(input);
        Vector authorities = new Vector();
        // A zero-length list gives an empty Vector, not null.
        while (names.available() > 0) {
            byte[] derEncoding = ProtocolUtils.readOpaque16(names);
            DistinguishedName name = DistinguishedName.getInstance(ProtocolUtils.readAsn1Object(derEncoding));
            // The name must re-encode to exactly derEncoding, so non-canonical encodings fail.
            ProtocolUtils.requireDerEncoding(name, derEncoding);
            authorities.addElement(name);
        }
        return authorities;
    }
}
