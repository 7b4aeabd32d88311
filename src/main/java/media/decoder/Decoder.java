/*
 * Decoder contract: queue inputs, take free input and finished output objects, set a start time,
 * flush and release.
 */
package media.decoder;

import buffer.InputBuffer;

public interface Decoder {

    void queueInputBuffer(InputBuffer inputBuffer);

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();

}
