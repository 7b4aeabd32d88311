/*
 * Exercises the AdapterDelegate constructors, each wrapping a different object: a phase holder, a
 * map of JSON elements, a ParcelFileDescriptor, a cascading popup's hover handling, a coroutine
 * continuation resumed by a Task, and a Vungle interstitial adapter's callbacks. Recording proxies
 * made by rec append their calls to log, and each test compares the log with the sequence it
 * expects. Robolectric provides the Android classes and the main looper used for delayed work.
 */
package adapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.tasks.*;
import com.vungle.mediation.VungleInterstitialAdapter;
import java.io.File;
import java.time.Duration;
import java.util.*;
import json.JsonValue;
import menus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.Calls;
import states.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterDelegateTest {
  /**
   * Holds, in order, the recorded proxy calls and the markers the tests add themselves.
   */
  final List<Object> log = new ArrayList<>();

  <T> T rec(String name, Class<T> type) {
    // Entries are the name followed by the method, as in "sub.close"; with the empty name the
    // expected entries also carry the argument, as in "resumeWithr".
    return Calls.rec(type, log, name, name.isEmpty());
  }

  @Test
  public void phases() {
    var holder = new AdapterDelegate(17);
    log.add(holder.getState());
    Phase r = new ReplaceablePhase(5), p = new ProgressPhase(2), q = new ProgressPhase(3), f = new FinalPhase(4);
    for (Phase next : new Phase[] {r, p, new ProgressPhase(2), new ReplaceablePhase(1), q, f, new ProgressPhase(9)}) {
      holder.updateState(next);
      log.add(holder.getState());
    }
    // r gives way to the first progress phase p. An equal progress phase and a later replaceable
    // phase both leave p in place. Progress 3 replaces p with q. After f is set, progress 9 is
    // ignored.
    assertEquals(List.of(InitialPhase.INSTANCE, r, p, p, p, q, f, f), log);
  }

  @Test
  public void putElementGivesPrevious() {
    var map = new AdapterDelegate(14);
    JsonValue a = new JsonValue() {};
    assertNull(map.putElement("k", a));
    // The second put on the same key returns the value the first one stored.
    assertSame(a, map.putElement("k", new JsonValue() {}));
  }

  @Test
  public void channelOnlyForFiles() throws Exception {
    File file = File.createTempFile("delegate", null);
    file.deleteOnExit();
    java.nio.file.Files.write(file.toPath(), new byte[4]);
    // A regular 4-byte file yields a channel of size 4.
    assertEquals(4, new AdapterDelegate(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).getChannel().size());
    var notFile = new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
      public long getStatSize() {
        return -1;
      }
    };
    // A stat size of -1 makes getChannel throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, new AdapterDelegate(notFile)::getChannel);
    // After the rejected getChannel, getFd throws IllegalStateException, so the descriptor has
    // been closed.
    assertThrows("closed", IllegalStateException.class, notFile::getFd);
  }

  @Test
  public void hover() {
    var popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
    var root = rec("root.", MenuModel.class);
    var item = rec("item.", MenuEntry.class);
    popup.showingMenus.add(new MenuInfo(root));
    popup.showingMenus.add(new MenuInfo(rec("sub.", MenuModel.class)));
    var hover = new AdapterDelegate(popup);
    hover.onItemHoverEnter(root, item);
    // No recorded call happens within the first 199 ms after the hover.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
    log.add("199 ms");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    hover.onItemHoverEnter(root, item);
    hover.onItemHoverExit(root, item);
    hover.onItemHoverEnter(rec("other.", MenuModel.class), item);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // After the mark, the submenu shown below root is closed, then the item is asked whether it is
    // enabled and has a submenu, and root performs its action. The second hover, the exit and the
    // hover on a menu that is not shown add nothing to this.
    assertEquals(List.of("199 ms", "sub.close", "item.isEnabled", "item.hasSubMenu", "root.performItemAction"), log);
  }

  @Test
  public void taskResumesContinuation() {
    TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
    ok.setResult("r");
    failed.setException(new java.io.IOException());
    var canceled = new Task<Object>() {
      public boolean isCanceled() {
        return true;
      }
    };
    for (var task : List.of(ok.getTask(), failed.getTask(), canceled)) {
      new AdapterDelegate(rec("", kotlinx.coroutines.CancellableContinuation.class)).onComplete(task);
    }
    // A successful task resumes with its result, a failed one with its exception, and a canceled
    // one calls cancel with a null cause.
    assertEquals(List.of("resumeWithr", "resumeWithFailure(java.io.IOException)", "cancelnull"), log);
  }

  @Test
  public void vungleCallbacks() {
    var adapter = new VungleInterstitialAdapter();
    var vungle = new AdapterDelegate(adapter);
    var ad = Calls.o(com.vungle.ads.BaseAd.class);
    var error = Calls.o(com.vungle.ads.VungleError.class);
    VungleInterstitialAdapter.listener = rec("", MediationInterstitialListener.class);
    vungle.onAdLoaded(ad);
    vungle.onAdStart(ad);
    vungle.onAdImpression(ad);
    vungle.onAdClicked(ad);
    vungle.onAdLeftApplication(ad);
    vungle.onAdEnd(ad);
    vungle.onAdFailedToPlay(ad, error);
    vungle.onAdFailedToLoad(ad, error);
    VungleInterstitialAdapter.listener = null;
    vungle.onAdLoaded(ad);
    String a = adapter.toString();
    // The eight callbacks produce just these five listener calls, in this order, each passing the
    // adapter. After the static listener is set to null, onAdLoaded adds nothing.
    assertEquals(List.of("onAdLoaded" + a, "onAdClicked" + a, "onAdOpened" + a, "onAdLeftApplication" + a,
        "onAdFailedToLoad" + a), log);
  }
}
