package tasks;

/**
 * Counters a renderer updates while holding this object's monitor; readers take the monitor to
 * see the updates.
 */
public final class DecoderCounters {
}
