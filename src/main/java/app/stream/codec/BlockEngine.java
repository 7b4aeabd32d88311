/*
 * Declares a data-transform engine with a readiness check, single-value and two-int transforms,
 * record and segment processing over byte slices, an output-length query, and flush and finish
 * steps. Record, segment, flush and finish calls may throw TlsIOException.
 */
package app.stream.codec;

import tls.keyexchange.ProtocolVersion;

import tls.keyexchange.TlsIOException;

public interface BlockEngine {

    boolean isReady();

    int transformByte(int val);

    int transformRange(int headerTag, int recordSeq);

    /**
     * Takes a record's sequence number, content type and protocol version with its bytes as a
     * slice of data starting at offset.
     */
    BlockResult processRecord(
            long recordSeq,
            short contentType,
            ProtocolVersion recordVersion,
            byte[] data,
            int offset,
            int length
    ) throws TlsIOException;

    int lengthFor(int plainLen);

    Segment processSegment(
            long streamPos,
            short totalLen,
            ProtocolVersion recordVersion,
            byte[] input,
            int inOff,
            int inLen
    ) throws TlsIOException;

    void flush() throws TlsIOException ;

    void finish() throws TlsIOException;

}
