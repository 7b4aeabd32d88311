package subtitle;

/**
 * Receives a player's subtitle output.
 */
public interface SubtitleSink {
}
