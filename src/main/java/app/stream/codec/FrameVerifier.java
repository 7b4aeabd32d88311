/*
 * Declares a boolean check of a TargetWrapper frame against raw bytes, and a step that wraps a
 * frame into a WorkSchedulerProvider.
 */
package app.stream.codec;

import share.WorkSchedulerProvider;

import androidx.recyclerview.widget.TargetWrapper;

import tls.keyexchange.TlsIOException;

import java.io.IOException;

public interface FrameVerifier {

    boolean verify(TargetWrapper frame, byte[] rawBytes) throws IOException;
    WorkSchedulerProvider wrapFrame(TargetWrapper frame) throws TlsIOException;

}
