package seekmap;

/**
 * Seek information of a stream: its duration in microseconds (-9223372036854775807L when
 * unknown) and whether it can be seeked.
 */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
