/*
 * Declares a wrapper where begin yields a CipherState for a WrapperContext and process maps input
 * bytes under a context.
 */
package app.stream.codec;

import tls.keyexchange.WrapperContext;

import tls.keyexchange.TlsIOException;

import java.io.IOException;

public interface Wrapper {

    byte[] process(WrapperContext ctx, byte[] in) throws IOException;

    CipherState begin(WrapperContext ctx) throws TlsIOException;

}
