/*
 * Tests several VideoCache constructors, each of which builds an object for a different job. One
 * trims cached video files while keeping those in use, and one turns a timed-text tree into timed
 * cues. Others print a font request, hand out event schedulers from providers, and start a banner
 * ad load. Static registries, the call log and the AppLovin zone id are shared across tests and
 * cleared after each one.
 */
package video.cache;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import org.robolectric.RuntimeEnvironment;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or;
import com.google.ads.mediation.applovin.WPS;
import com.google.android.gms.ads.AdSize;
import cues.CueItem;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.*;
import preload.PreloadTask;
import scheduler.EventScheduler;
import standin.StandIn;
import timedtext.*;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After public void reset() {
        PreloadTask.activeTasks.clear();
        PlaybackRegistry.activeEntries.clear();
        StandIn.calls.clear();
        // A zone id set in the banner test would otherwise make later banner loads ask by zone.
        AppLovinUtils.zoneId = null;
    }

    static Set<String> fill(String dir, String... names) throws Exception {
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            f.createNewFile();
            f.setLastModified(1_000_000_000L + i * 1000L); // later names are newer
        }
        // Returns what the folder holds now, so a later listing can be compared to it.
        return new HashSet<>(Arrays.asList(new File(dir).list()));
    }

    static Or model(String dir, String name) {
        Or m = new Or();
        m.lh = dir;
        m.name = name;
        return m;
    }

    /**
     * In the reward folder, a.temp and b are in use, so ten candidates remain; the eight newest (e
     * to l) are kept and c and d are deleted.
     */
    @Test public void clearVideoCacheKeepsNewestAndInUseFiles() throws Exception {
        VideoCache cache = new VideoCache(0);
        cache.baseDir = tmp.getRoot().getPath();
        cache.splashDir = new File(tmp.getRoot(), "gone").getPath(); // missing folder: skipped
        String reward = cache.getRewardDir(), def = cache.getDefaultDir();
        fill(reward, "a.temp", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l");
        Set<String> under = fill(def, "1", "2", "3", "4", "5", "6", "7", "8", "9");
        // The preload model named a protects a.temp, so the in-use check also matches a file whose
        // base name is a.
        PreloadTask.activeTasks.put("p", new PreloadTask(model(reward, "a")));
        PlaybackRegistry.activeEntries.put("q", new PlaybackEntry(model(reward, "b")));

        cache.clearVideoCache();

        assertEquals(new HashSet<>(Arrays.asList("a.temp", "b", "e", "f", "g", "h", "i", "j", "k", "l")),
                new HashSet<>(Arrays.asList(new File(reward).list())));
        // All nine files in the default folder stay, and the brand folder is created while the
        // missing splash folder is not.
        assertEquals(under, new HashSet<>(Arrays.asList(new File(def).list())));
        assertTrue(new File(tmp.getRoot(), "video_brand").isDirectory());
        assertFalse(new File(tmp.getRoot(), "gone").exists());
    }

    @Test public void timedTextCues() throws Exception {
        TextStyle ruby = new TextStyle();
        ruby.rubyDelimiter = true;
        // The body, span and br carry -9223372036854775807L as start and end, and the test expects
        // them to add no event time.
        TimedTextNode body = new TimedTextNode("body", null, -9223372036854775807L, -9223372036854775807L, null, null, "r", null)
                .addChild(new TimedTextNode("p", null, 10, 20, null, null, "", null)
                        .addChild(TimedTextNode.textNode("  Hello   big "))
                        .addChild(new TimedTextNode("span", null, -9223372036854775807L, -9223372036854775807L, ruby, null, "", null)
                                .addChild(TimedTextNode.textNode("(x)")))
                        .addChild(new TimedTextNode("br", null, -9223372036854775807L, -9223372036854775807L, null, null, "", null))
                        .addChild(TimedTextNode.textNode(" world ")))
                .addChild(new TimedTextNode("p", null, 20, 30, null, null, "", null))
                .addChild(new TimedTextNode("div", null, 5, 30, null, null, "ir", "img"))
                .addChild(new TimedTextNode("div", null, 5, 30, null, null, "ir", "nodata"));
        HashMap<String, CueRegion> regions = new HashMap<>();
        regions.put("r", new CueRegion("r", 0.1f, 0.8f, 0, 1, 0.5f, -3.4028235E38f, 1, 0.05f, Integer.MIN_VALUE));
        regions.put("ir", new CueRegion("ir", 0.2f, 0.3f, 0, 0, 0.4f, 0.6f, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HashMap<String, String> images = new HashMap<>();
        images.put("img", Base64.encodeToString(png.toByteArray(), 0));
        VideoCache cues = new VideoCache(body, new HashMap<>(), regions, images);

        assertEquals(4, cues.getEventTimeCount());
        // The times from the two p and two div nodes merge, sorted and without duplicates, into 5,
        // 10, 20, 30.
        assertEquals(Arrays.asList(5L, 10L, 20L, 30L), Arrays.asList(cues.getEventTime(0), cues.getEventTime(1), cues.getEventTime(2), cues.getEventTime(3)));
        assertEquals(0, cues.getNextEventTimeIndex(0));
        // Returns the index of the first time strictly after the given time: 10 gives index 2
        // (time 20), and 30 gives -1.
        assertEquals(2, cues.getNextEventTimeIndex(10));
        assertEquals(-1, cues.getNextEventTimeIndex(30));

        List<CueItem> list = cues.getCues(15);
        // At 15 only the first p and the img div are active; the nodata div has no image entry and
        // adds no cue.
        assertEquals(2, list.size());
        assertNotNull(list.get(0).bitmap);
        assertEquals(0.2f, list.get(0).position, 0f);
        assertEquals(0.6f, list.get(0).bitmapHeight, 0f);
        // Runs of spaces collapse, outer spaces are trimmed, the ruby span's text is dropped and
        // br becomes a newline.
        assertEquals("Hello big\nworld", list.get(1).text.toString());
        assertEquals(0.8f, list.get(1).line, 0f);
        assertEquals(0.5f, list.get(1).size, 0f);
        assertEquals(0.05f, list.get(1).textSize, 0f);
    }

    @Test public void fontRequestPrintsItsParts() {
        VideoCache font = new VideoCache("auth", "pkg", "q", Arrays.asList(Arrays.asList(new byte[] {1, 2, 3}, new byte[] {4})));
        // Each certificate is printed in Base64 with the newline Android's default flag adds, and
        // the array count follows the closing brace.
        assertEquals("FontRequest {mProviderAuthority: auth, mProviderPackage: pkg, mQuery: q, mCertificates:"
                + " [ \"AQID\n\" \"BA==\n\" ]}mCertificatesArray: 0", font.toString());
    }

    @Test public void schedulerFactoryAsksProvidersOnEachGet() {
        int[] asked = {0};
        backend.BackendLookup lookup = new backend.BackendLookup() {};
        scheduling.WorkScheduling work = (c, n) -> {};
        persistence.EventStorage store = Collections::emptyList;
        sync.SyncGuard guard = Runnable::run;
        VideoCache factory = new VideoCache(() -> { asked[0]++; return (java.util.concurrent.Executor) Runnable::run; },
                () -> lookup, () -> work, () -> store, () -> guard);
        EventScheduler first = (EventScheduler) factory.get();
        EventScheduler second = (EventScheduler) factory.get();
        assertNotSame(first, second);
        // Each get builds a new scheduler and asks the executor provider again, while the other
        // four providers' values are passed in as they are.
        assertEquals(2, asked[0]);
        assertSame(lookup, second.backendLookup);
        assertSame(work, second.workScheduling);
        assertSame(store, second.eventStorage);
        assertSame(guard, second.syncGuard);
    }

    @Test public void bannerRequestsByZoneOrBySize() {
        AppLovinAdSize size = new AppLovinAdSize();
        WPS bySize = new WPS();
        new VideoCache(bySize, RuntimeEnvironment.getApplication(), new Bundle(), size, new AdSize(320, 50)).onInitializeSuccess();
        // With no zone id the ad is loaded by size, with the adapter as listener, and the adapter
        // is also set as click listener on the new ad view.
        assertEquals(Arrays.asList(size, bySize), StandIn.callsTo("AppLovinAdService.loadNextAd").get(0));
        assertNotNull(bySize.i7);
        assertEquals(Collections.singletonList(bySize), StandIn.callsTo("AppLovinAdView.setAdClickListener").get(0));

        AppLovinUtils.zoneId = "zone7";
        WPS byZone = new WPS();
        new VideoCache(byZone, RuntimeEnvironment.getApplication(), new Bundle(), size, new AdSize(320, 50)).onInitializeSuccess();
        assertEquals(Arrays.asList("zone7", byZone), StandIn.callsTo("AppLovinAdService.loadNextAdForZoneId").get(0));
        // Once a zone id is set, the load goes by that zone, and no further load by size is made.
        assertEquals(1, StandIn.callsTo("AppLovinAdService.loadNextAd").size());
    }
}
