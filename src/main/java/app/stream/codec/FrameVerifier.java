package app.stream.codec;

import share.WorkSchedulerProvider;

import androidx.recyclerview.widget.W;

import tls.keyexchange.TlsIOException;

import java.io.IOException;

public interface FrameVerifier {

    /**
     * verify may throw any IOException, while wrapFrame declares only TlsIOException.
     */
    boolean verify(W frame, byte[] rawBytes) throws IOException;
    WorkSchedulerProvider wrapFrame(W frame) throws TlsIOException;

}
