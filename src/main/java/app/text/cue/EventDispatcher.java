package app.text.cue;

import android.os.SystemClock;
import android.util.SparseArray;

import callbacks.ListenerEvent;

import lists.ListenerSet;

import playback.PeriodId;

/**
 * Sends player events to the registered listeners, stamping each with an EventContext. The last
 * context of each event number is kept in eventTimes.
 */
public final class EventDispatcher {
    public final ListenerSet listeners = new ListenerSet();
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final SparseArray<EventContext> eventTimes = new SparseArray<>();

    /** Tracks the media period now playing. */
    public static final class PeriodTracker {
        public Object currentPeriod;
    }

    public EventContext eventTimeFor(PeriodId periodId) {
        return new EventContext(SystemClock.elapsedRealtime(), periodId);
    }

    /** The context of the period now playing. */
    public EventContext currentEventTime() {
        return eventTimeFor((PeriodId) periodTracker.currentPeriod);
    }

    public void sendEvent(EventContext eventTime, int eventFlag, ListenerEvent event) {
        eventTimes.put(eventFlag, eventTime);
        listeners.sendEvent(eventFlag, event);
    }
}
