/*
 * Runs player, audio-sink, media-period, analytics and task-runnable classes under Robolectric and
 * checks the state and events they produce. Classes that post to the main looper are given a
 * main-looper Handler, and idle() runs what they posted before the asserts. Runnables keyed by a
 * number, DispatchRunnable and SingleTargetRunnable, are run directly to pick one action on their
 * target. The shared StandIn call log is cleared after each test.
 */
package player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.*;
import android.os.*;
import app.httpcache.ProtocolConstants;
import app.text.cue.*;
import app.webview.*;
import audio.*;
import audiosink.AudioSinkListener;
import concurrent.OpenableCondition;
import countdown.CountdownTask;
import engine.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import playback.*;
import seekmap.*;
import standin.StandIn;
import tasks.*;
import ui.PlayerHost;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    final Handler main = new Handler(Looper.getMainLooper());

    @After public void reset() {
        // The call log is static and shared, so it is cleared here to keep one test's calls out of
        // the counts in the next.
        StandIn.calls.clear();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void audioFocusChanges() {
        PlayerImpl player = new PlayerImpl();
        player.playWhenReady = true;
        AudioFocusManager manager = new AudioFocusManager(RuntimeEnvironment.getApplication(), main, new ComponentListener(player));
        // The manager posts through the main-looper handler it was given, so each change is
        // checked only after idle() runs what was posted.
        manager.focusListener.onAudioFocusChange(1);
        idle();
        // Gain (1) leads to focusState 2, and playback continues with no suppression.
        assertEquals(2, manager.focusState);
        assertTrue(player.playWhenReady && !player.suppressed);
        manager.focusListener.onAudioFocusChange(-3);
        idle();
        assertEquals(4, manager.focusState);
        // Transient loss that may duck (-3) leads to focusState 4 and lowers the player's volume
        // multiplier to 0.2.
        assertEquals(0.2f, player.volumeMultiplier, 0f);
        manager.focusListener.onAudioFocusChange(-2);
        // 7 is not one of AudioManager's focus-change values; coming after -2, it leaves
        // focusState 3 with the player suppressed and one recorded call to xFb9VZi.rBH69z.
        manager.focusListener.onAudioFocusChange(7);
        idle();
        assertEquals(3, manager.focusState);
        assertTrue(player.suppressed);
        assertEquals(1, StandIn.callsTo("xFb9VZi.rBH69z").size());
        // Full loss (-1) leads to focusState 1, stops playWhenReady with change reason 2, and
        // abandons focus with this same listener.
        manager.focusListener.onAudioFocusChange(-1);
        idle();
        assertEquals(1, manager.focusState);
        assertFalse(player.playWhenReady);
        assertEquals(2, player.changeReason);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertSame(manager.focusListener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test public void enabledFlagSendsEvent23OnChange() {
        PlayerImpl player = new PlayerImpl();
        List<Boolean> seen = new ArrayList<>();
        player.listeners.add(new EventRecorder() {
            @Override public void onEnabledChanged(boolean enabled) {
                // Adds null if the flag was not yet set on the player when the listener ran, so
                // the assert also checks the update happens before listeners are told.
                seen.add(enabled == player.enabled ? enabled : null);
            }
        });
        PlayerHost host = new PlayerHost(main, new ComponentListener(player));
        host.enabledChanged(true);
        // A repeated true is no change and must send no event, so only true and then false are
        // heard.
        host.enabledChanged(true);
        host.enabledChanged(false);
        idle();
        assertEquals(Arrays.asList(true, false), seen);
    }

    static AudioTrack track() {
        // A real Robolectric AudioTrack, 44.1 kHz mono 16-bit in stream mode, that releaseTrack
        // can release.
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }

    /**
     * The timeout keeps a release that never opens its latch from hanging the run.
     */
    @Test(timeout = 10000) public void trackReleaseReachesPlayerAndShutsExecutor() throws Exception {
        PlayerCore core = new PlayerCore(main, null);
        TrackConfig first = new TrackConfig(2, 44100, 4, 4096), second = new TrackConfig(2, 48000, 12, 8192);
        OpenableCondition latch1 = new OpenableCondition(), latch2 = new OpenableCondition();
        ExecutorService executor;
        synchronized (TrackAudioSink.releaseLock) { // neither release may end before both are queued
            // Only the first release has a listener, so only the first config is expected to reach
            // the player core.
            TrackAudioSink.releaseTrack(track(), new AudioSinkListener(new PlayerInternal(core)), main, first, latch1);
            TrackAudioSink.releaseTrack(track(), null, main, second, latch2);
            // Read while the lock is held, since a finished release could otherwise clear the
            // field before it is read.
            executor = TrackAudioSink.releaseExecutor;
        }
        latch1.block();
        latch2.block();
        // Once both releases are done the executor must shut itself down, and the field and the
        // pending count are reset under the same lock.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        synchronized (TrackAudioSink.releaseLock) {
            assertNull(TrackAudioSink.releaseExecutor);
            assertEquals(0, TrackAudioSink.pendingReleaseCount);
        }
        // The release event is posted to the main handler, so the core sees the track only after
        // idle().
        idle();
        assertSame(first, core.releasedTrack);
    }

    static SeekMap map(long durationUs) {
        return new SeekMap() {
            public long getDurationUs() { return durationUs; }
            public boolean isSeekable() { return true; }
        };
    }

    @Test public void seekMapSetsDurationAndLiveFlag() {
        List<Object> heard = new ArrayList<>();
        MediaPeriod period = new MediaPeriod(new MediaPeriod.Listener() {
            public void onSourceInfoRefreshed(long d, boolean s, boolean live) { heard.add(Arrays.asList(d, s, live)); }
            public void onPrepared(MediaPeriod p) { heard.add(p); }
        });
        // A map with duration -9223372036854775807L makes the period live with dataType 7 and
        // keeps the map as it is.
        SeekMap unknown = map(-9223372036854775807L);
        new DispatchRunnable(19, period, unknown).run();
        assertSame(unknown, period.seekMap);
        assertTrue(period.live);
        assertEquals(7, period.dataType);
        // With stream headers set, a 5000 µs map is wrapped in UnseekableSeekMap, the period is
        // not live and dataType becomes 1.
        period.streamHeaders = new metadata.StreamHeaders();
        new DispatchRunnable(19, period, map(5000)).run();
        assertTrue(period.seekMap instanceof UnseekableSeekMap);
        assertFalse(period.live);
        assertEquals(1, period.dataType);
        // Over both runs the listener hears onPrepared once with the period, then one source-info
        // refresh of 5000, seekable true, live false.
        assertEquals(Arrays.asList(period, Arrays.asList(5000L, true, false)), heard);
    }

    @Test public void events1013And1028() {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.listeners.add(new EventRecorder());
        PeriodId period = new PeriodId("p");
        dispatcher.periodTracker.currentPeriod = period;
        // Action 25 passes the decoder counters through the audio listener and session to the
        // dispatcher, which stamps event 1013 with the current period.
        new DispatchRunnable(25, new PlayerCore(main, new tasks.AudioEventListener(new PlayerSession(dispatcher))), new DecoderCounters()).run();
        assertSame(period, dispatcher.eventTimes.get(1013).periodId);
        // Action 11 records event 1028 for the same period and empties the listener set.
        new SingleTargetRunnable(dispatcher, 11).run();
        assertSame(period, dispatcher.eventTimes.get(1028).periodId);
        assertTrue(dispatcher.listeners.listeners.isEmpty());
    }

    @Test public void countdownAndFiveMinuteTimeout() {
        CountdownTask two = new CountdownTask(2), zero = new CountdownTask(0);
        // Action 16 counts the task down: two is not complete after one run and is complete after
        // three, with nothing remaining and no failure.
        new SingleTargetRunnable(two, 16).run();
        assertFalse(two.completed);
        new SingleTargetRunnable(two, 16).run();
        new SingleTargetRunnable(two, 16).run();
        assertTrue(two.completed);
        assertNull(two.failure);
        assertEquals(0, two.remaining);
        new SingleTargetRunnable(zero, 16).run();
        // A task that starts at zero fails with IllegalStateException when it is run.
        assertTrue(zero.failure instanceof IllegalStateException);

        PlayerInternal internal = new PlayerInternal(null);
        ResponseData waiting = new ResponseData(new ProtocolConstants.Reference(internal));
        waiting.elapsedMs = 299_999;
        // Action 15 times out only at 300 000 ms elapsed, five minutes: 299 999 does nothing, and
        // 300 000 marks the internal player timed out and resets the elapsed time to 0.
        new SingleTargetRunnable(waiting, 15).run();
        assertFalse(internal.timedOut);
        waiting.elapsedMs = 300_000;
        new SingleTargetRunnable(waiting, 15).run();
        assertTrue(internal.timedOut);
        assertEquals(0, waiting.elapsedMs);
    }
}
