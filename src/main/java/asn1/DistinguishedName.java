/*
 * Wraps an X500Principal parsed from DER bytes and hands back its DER encoding.
 */
package asn1;

import javax.security.auth.x500.X500Principal;

/**
 * An X.500 distinguished name; X500Principal parses and encodes it.
 */
public final class DistinguishedName {
    public final X500Principal principal;

    private DistinguishedName(X500Principal principal) {
        this.principal = principal;
    }

    public static DistinguishedName getInstance(byte[] derEncoding) {
        // Malformed DER makes the X500Principal constructor throw IllegalArgumentException, so no
        // instance is made.
        return new DistinguishedName(new X500Principal(derEncoding));
    }

    public final byte[] getEncoded() {
        return principal.getEncoded();
    }
}
