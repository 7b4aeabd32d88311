package captions;

import java.util.List;

/**
 * Cues that change at a sorted list of event times.
 */
public interface CueTimeline {
    /** Index of the first event time after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues shown at timeUs. */
    List getCues(long timeUs);
}
