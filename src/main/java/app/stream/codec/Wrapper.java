package app.stream.codec;

import tls.keyexchange.ShareDialogCallback;

import tls.keyexchange.TlsIOException;

import java.io.IOException;

public interface Wrapper {

    byte[] process(ShareDialogCallback ctx, byte[] in) throws IOException;

    /**
     * begin declares only TlsIOException, while process may throw any IOException.
     */
    CipherState begin(ShareDialogCallback ctx) throws TlsIOException;

}
