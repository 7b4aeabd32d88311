/*
 * Exercises ProfileAdapter, whose constructor argument selects one of many unrelated roles. These
 * include a DER writer over a stream, a profile-install result reporter, a content query helper, a
 * scroll driver, metadata and random byte sources, a file channel opener, a flow collector, and
 * callback forwarders for an interstitial adapter and an SDK init callback. Each test wraps one
 * target and checks the bytes written, the value returned or the calls that reach the target,
 * collecting forwarded calls in got.
 */
package app.profile.util;

import static app.profile.util.ProfileAdapter.*;
import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import androidx.core.widget.NestedScrollView;
import app.flow.ValueFlow;
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter;
import com.google.android.gms.ads.mediation.*;
import com.vungle.mediation.VungleInterstitialAdapter;
import coroutines.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import standin.*;
import vo.*;

@RunWith(RobolectricTestRunner.class)
public class ProfileAdapterTest {
  /**
   * Collects recorded calls and collected values; JUnit builds a fresh instance per test, so each
   * test starts with it empty.
   */
  List<Object> got = new ArrayList<>();

  /** DER INTEGER 5. */
  static final vo.Message FIVE = new vo.Message() {
    // Writes tag 2 only when asked, then length 1 and the byte 5, so a tagged write gives the
    // three bytes 02 01 05.
    public void writeTo(ProfileAdapter o, boolean tag) throws IOException {
      o.writeTagIfNeeded(2, tag);
      o.writeLength(1);
      o.writeRawByte(5);
    }
  };

  @Test
  public void writesDer() throws IOException {
    var out = new ByteArrayOutputStream();
    var der = new ProfileAdapter(out);
    der.writeTag(0xA0, 3);
    der.writeTag(0x80, 200);
    der.writeLength(300);
    der.writeNestedMessages(true, 0x30, new MessageSource[] {FIVE});
    der.writeNestedMessages(false, 0, new MessageSource[0]);
    der.newMessageWriter().writeMessage(FIVE);
    der.newWriter().writeFields(new vo.Message[] {FIVE});
    assertEquals("a39f814882012c30800201050000800000020105020105", HexFormat.of().formatHex(out.toByteArray()));
    // Tag 3 fits one byte, but 200 exceeds the 30 that fit, so it takes a leading byte plus two
    // base-128 bytes (200 = 1*128 + 72). Length 300 exceeds 127, so it takes 0x82 plus two bytes.
    assertEquals(List.of(1, 3, 1, 3), List.of(tagSize(3), tagSize(200), lengthSize(1), lengthSize(300)));
    out.reset();
    der.writeLengthDelimited(new byte[200], 4, true);
    assertEquals(sizeWithFlag(200, true), out.size());
    // The output starts with tag 4, then the long-form length 0x81 0xC8 for 200, then the first
    // zero content byte; sizeWithFlag must count all of it, 3 header bytes plus 200.
    assertEquals("0481c800", HexFormat.of().formatHex(out.toByteArray(), 0, 4));
  }

  @Test
  public void installResults() {
    var receiver = new androidx.profileinstaller.ProfileInstallReceiver();
    // BroadcastReceiver.setResultCode throws unless a pending result is attached, so an empty one
    // is set first.
    receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0));
    var e = new IOException();
    new ProfileAdapter(receiver).onResult(7, e);
    var log = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
    // Result 7 must become the receiver's result code and also an error log under tag
    // ProfileInstaller with that name and the exception.
    assertEquals(List.of(7, android.util.Log.ERROR, "RESULT_IO_EXCEPTION", e),
        List.of(receiver.getResultCode(), log.type, log.msg, log.throwable));
  }

  /** Answers with the selection as the column name; fails remotely without selection arguments. */
  static class Client extends ContentProviderClient {
    Client() {
      super(null, null, true);
    }

    public Cursor query(Uri u, String[] p, String s, String[] args, String o, CancellationSignal c) throws RemoteException {
      if (args == null) throw new RemoteException();
      return new MatrixCursor(new String[] {s});
    }
  }

  @Test
  public void queriesFonts() {
    var client = Calls.o(Client.class);
    // Client echoes the selection as its only column, so the adapter must pass "query = ?" as
    // selection. Null selection arguments make Client throw RemoteException, and the adapter must
    // answer null. An adapter built with no client also gives null.
    assertEquals("query = ?", new ProfileAdapter(client).query(Uri.EMPTY, null, new String[0]).getColumnName(0));
    assertNull(new ProfileAdapter(client).query(Uri.EMPTY, null, null));
    assertNull(new ProfileAdapter().query(Uri.EMPTY, null, null));
  }

  @Test
  public void otherRoles() throws Exception {
    // Scrolling: zero is refused; other deltas stop the fling and scroll by the truncated amount.
    var view = new NestedScrollView(RuntimeEnvironment.getApplication());
    var scroll = new ProfileAdapter(view);
    // A fling is started first so the test can see whether scrollByDelta finishes the scroller.
    view.mScroller.fling(0, 0, 0, 1000, 0, 0, 0, 10000);
    assertFalse(scroll.scrollByDelta(0) || view.mScroller.isFinished());
    Calls.check("NestedScrollView.fling", () -> assertTrue(scroll.scrollByDelta(0.5f) && view.mScroller.isFinished()), 0);
    // -3.7 truncates toward zero, to -3 rather than -4.
    Calls.check("NestedScrollView.fling", () -> scroll.scrollByDelta(-3.7f), -3);
    // Metadata takes empty headers only.
    assertTrue(new ProfileAdapter((metadata.HeaderSource) Map::of).buildMetadata().headers.isEmpty());
    assertThrows(IllegalArgumentException.class, new ProfileAdapter((metadata.HeaderSource) () -> Map.of(1, 2))::buildMetadata);
    // randomBytes(2) must allocate two bytes and let the source fill them.
    assertArrayEquals(new byte[] {7, 7}, new ProfileAdapter((random.RandomSource) b -> Arrays.fill(b, (byte) 7)).randomBytes(2));
    // The file channel reads the file; a missing one throws.
    File file = File.createTempFile("profile", null);
    file.deleteOnExit();
    java.nio.file.Files.write(file.toPath(), new byte[3]);
    assertEquals(3, new ProfileAdapter(file).getChannel().size());
    // A path below a regular file cannot exist.
    assertThrows(FileNotFoundException.class, new ProfileAdapter(new File(file, "x"))::getChannel);
    // collect forwards each value; a finished flow gives Unit, a suspended one the marker.
    var k = Calls.o(SuspendContinuation.class);
    // The flow emits 1 along with the caller's continuation, so the collector must receive both
    // unchanged.
    assertSame(kotlin.Unit.INSTANCE, new ProfileAdapter((ValueFlow) (c, x) -> c.emit(1, x)).collect((v, x) -> got.add(List.of(v, x)), k));
    assertEquals(List.of(List.of(1, k)), got);
    var suspended = SuspendState.COROUTINE_SUSPENDED;
    assertSame(suspended, new ProfileAdapter((ValueFlow) (c, x) -> suspended).collect((v, x) -> v, k));
  }

  @Test
  public void vungleAndIronSourceCallbacks() {
    var adapter = new VungleInterstitialAdapter();
    VungleInterstitialAdapter.listener = Calls.rec(MediationInterstitialListener.class, got, "", true);
    // Eight callbacks must produce six entries, each a listener method name followed by the
    // adapter's text. Start and impression together yield one onAdOpened, and the two failure
    // callbacks yield one onAdFailedToLoad.
    var vungle = new ProfileAdapter(adapter);
    vungle.onAdLoaded(null);
    vungle.onAdStart(null);
    vungle.onAdImpression(null);
    vungle.onAdClicked(null);
    vungle.onAdLeftApplication(null);
    vungle.onAdEnd(null);
    vungle.onAdFailedToPlay(null, null);
    vungle.onAdFailedToLoad(null, null);
    VungleInterstitialAdapter.listener = null;
    // With the listener cleared, this call must record nothing.
    vungle.onAdLoaded(null);
    var init = new ProfileAdapter(Calls.rec(InitializationCompleteCallback.class, got, "", true));
    init.onInitFailed(new com.ironsource.mediationsdk.logger.IronSourceError() {
      public String getErrorMessage() {
        return "!";
      }
    });
    init.onInitSuccess();
    // Init success must set the shared isInitialized flag; resetting it keeps other tests from
    // seeing it set.
    got.add(IronSourceMediationAdapter.isInitialized.getAndSet(false));
    String a = adapter.toString();
    assertEquals(List.of("onAdLoaded" + a, "onAdOpened" + a, "onAdClicked" + a, "onAdLeftApplication" + a, "onAdClosed" + a,
        "onAdFailedToLoad" + a, "onInitializationFailed!", "onInitializationSucceeded", true), got);
  }
}
