/*
 * Checks each kind of app.sort.SortComparator and video.cache.SortComparator by having it restore
 * a list given in reverse, so each case lists its items from first to last in the expected order.
 * The handler kinds and RequestCallback are checked by the calls they record in StandIn.calls,
 * each entry holding a call name and its first argument.
 */
package app.sort;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.PrefetchTask;
import androidx.viewpager.widget.PageInfo;
import com.applovin.impl.c8;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import java.io.File;
import java.util.*;
import layout.LayoutEntry;
import org.junit.Test;
import ordering.OrderedItem;
import queue.QueuedTask;
import ranking.RankedEntry;
import selection.*;
import standin.StandIn;
import timing.*;
import tls.keyexchange.ProtocolVersion;

public class SortComparatorTest {
  static void order(Comparator comparator, Object... expected) {
    List l = new ArrayList(asList(expected));
    Collections.reverse(l); // sorted from the reverse order
    l.sort(comparator);
    assertEquals(asList(expected), l);
  }

  static void order(int kind, Object... expected) {
    order(new SortComparator(kind), expected);
  }

  @Test
  public void eachKindSortsAsDocumented() {
    // Kinds 1 and 4 sort in descending order: 9 before 1, and 5 before 2.
    order(1, new RankedEntry(9), new RankedEntry(1));
    LayoutEntry a = new LayoutEntry(3, -0f), b = new LayoutEntry(5, 0f), c = new LayoutEntry(7, Float.NaN);
    order(2, a, b, c);
    order(3, a, b, c);
    order(4, new QueuedTask(5), new QueuedTask(2));
    order(5, -1, -5, 2, 9);
    order(6, asList(new IndexedOption(1), new IndexedOption(9)), asList(new IndexedOption(2)));
    order(7, asList(new RankedOption(3)), asList(new RankedOption(1), new RankedOption(5)));
    order(9, asList(new MatchedOption(2), new MatchedOption(9)), asList(new MatchedOption(4)));
    ScoredOption s1 = new ScoredOption(1, true, true, 5, 0), s9 = new ScoredOption(9, false, true, 5, 0);
    order(10, s1, s9);
    // kind 8: best score, then size, then best option under kind 11
    order(8, asList(s1, s1), asList(s9));
    order(8, asList(s9), asList(s9, s1));
    order(8, asList(new ScoredOption(9, true, true, 1, 0)), asList(s9));
    // kind 11: reversed unless the first option holds both flags
    ScoredOption q = new ScoredOption(0, true, true, 1, 8);
    // Comparing 7 with 8 is negative when the first option holds both flags and positive once its
    // second flag is false.
    assertTrue(new SortComparator(11).compare(new ScoredOption(0, true, true, 1, 7), q) < 0);
    assertTrue(new SortComparator(11).compare(new ScoredOption(0, true, false, 1, 7), q) > 0);
    order(12, new TrackedEntry(new OrderedItem(1)), new TrackedEntry(new OrderedItem(5)));
    // The extreme longs check that the difference is compared without overflow.
    order(13, new TimedEntry(Long.MIN_VALUE), new TimedEntry(Long.MAX_VALUE));
    // Shorter arrays come first, and equal lengths compare bytes as signed values, so 0x80 (-128)
    // precedes 0x7F.
    order(99, new byte[]{(byte) 0x80}, new byte[]{0x7F}, new byte[]{0, 0});
  }

  @Test
  public void handlerKindsAndRequestCallbackReachTheirCalls() {
    StandIn.calls.clear();
    InstrumentData d = new InstrumentData();
    File f = new File("a");
    Object[] firsts = {d, new ErrorReportData(), new c8(), f, f, d};
    int[] kinds = {0, 14, 15, 16, 17, 18};
    // Each handler kind gets the same object as both arguments and must record one call with it.
    for (int i = 0; i < 6; i++) new SortComparator(kinds[i]).compare(firsts[i], firsts[i]);
    List list = new ArrayList();
    new RequestCallback(list, 0).onCompleted(null);
    new RequestCallback(list, 1).onCompleted(null);
    String[] names = {"ANRHandler.UIm", "ErrorReportHandler.Lydp5w", "b8.UIm", "CrashlyticsReportPersistence.i7",
        "CrashlyticsReportPersistence.Lydp5w", "CrashHandler.Companion.HNuxXD", "ANRHandler.HNuxXD", "CrashHandler.Companion.UIm"};
    // Six comparator calls plus two callbacks give eight entries in this order, and the last two
    // carry the list passed to RequestCallback.
    assertEquals(8, StandIn.calls.size());
    for (int i = 0; i < 8; i++) {
      assertEquals(names[i], StandIn.calls.get(i)[0]);
      assertSame(i < 6 ? firsts[i] : list, StandIn.calls.get(i)[1]);
    }
    StandIn.calls.clear();
  }

  static File file(long modified) {
    return new File("f" + modified) {
      public long lastModified() { return modified; }
    };
  }

  static PrefetchTask task(boolean now, int velocity, int distance, Object view) {
    PrefetchTask t = new PrefetchTask();
    t.immediate = now;
    t.viewVelocity = velocity;
    t.distanceToItem = distance;
    t.view = view;
    return t;
  }

  @Test
  public void videoCacheComparatorOrders() {
    Comparator[] by = new Comparator[8];
    for (int i = 0; i < 8; i++) by[i] = new video.cache.SortComparator(i);
    order(by[0], file(1000 + (1L << 32)), file(1000)); // the gap cast to int would be 0
    order(by[1], new ProtocolVersion(1, 0), new ProtocolVersion(1, 2));
    // 1.0 precedes 1.2, yet 1.2 and 2.0 compare equal, so the major number does not order versions
    // here.
    assertEquals(0, by[1].compare(new ProtocolVersion(1, 2), new ProtocolVersion(2, 0)));
    // Tasks without a view come last, immediate ones come before the others, then higher velocity
    // comes first, then shorter distance.
    order(by[2], task(true, 5, 2, ""), task(true, 5, 8, ""), task(true, 1, 0, ""), task(false, 9, 0, ""), task(true, 9, 0, null));
    PageInfo p1 = new PageInfo(), p3 = new PageInfo();
    p1.position = 1;
    p3.position = 3;
    order(by[3], p1, p3);
    order(by[7], new OrderedItem(0), new OrderedItem(2));
  }
}
