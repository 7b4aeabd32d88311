/*
 * Listener that is opened and then receives samples, spans and flushes keyed by pts and duration.
 */
package app.player.api;

public interface Recorder {
    void open();

    void writeSample(long pts, int duration);

    void markSpan(long start, long end);

    void flushSamples(long pts, int duration);
}
