package app.text.cue;

import playback.PeriodId;

/**
 * When an event happened: the elapsed realtime and the media period then playing, if any.
 */
public final class EventContext {
    public final long realtimeMs;
    public final PeriodId periodId;

    public EventContext(long realtimeMs, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
