/*
 * Runs each static helper of StringHelpers once with small inputs and checks the text, numbers,
 * span, visitor result or bytes it produces.
 */
package app.xml;

import static app.xml.StringHelpers.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import com.inmobi.media.n9;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandIn;

// appendTwoToString is run through VideoCache.getDefaultDir in video.cache.VideoCacheTest.
@RunWith(RobolectricTestRunner.class)
public class StringHelpersTest {
  @Test
  public void helpersBuildTheirText() {
    StandIn.calls.clear();
    sendConcatenated("a", "b", new n9(), "k");
    // n9.b receives the key first and then the two strings joined as ab.
    assertEquals(asList("k", "ab"), StandIn.callsTo("n9.b").get(0));
    StandIn.calls.clear();
    // With integer division, 7*3/2+1 is 11; hashMix adds 3 to the hash of k and multiplies the sum
    // by 5.
    assertEquals(asList(7 * 3 / 2 + 1, (3 + "k".hashCode()) * 5), asList(scaleWithOffset(7, 3, 2, 1), hashMix(3, 5, "k")));
    StringBuilder b = new StringBuilder();
    appendIntPair(1, 2, "a", "b", b);
    appendLongValue(b, "<", 5L, ">");
    // b already holds a1b2<5>; appendMixed adds _a1b2 and returns the whole text.
    assertEquals("a1b2<5>_a1b2", appendMixed(1, 2, "_a", "b", b));
    // An exception with no message appends the text null.
    assertEquals(">null", appendExceptionMessage(new RuntimeException(), new StringBuilder(">")));
    HashMap<String, Integer> colors = new HashMap<>();
    putColor(1, 2, 3, colors, "c");
    // Components 1, 2 and 3 are packed with full alpha into 0xFF010203.
    assertEquals(0xFF010203, (int) colors.get("c"));
    SpannableStringBuilder text = new SpannableStringBuilder("hello");
    applyStyleSpan(1, text, 1, 3, 33);
    StyleSpan span = text.getSpans(0, 5, StyleSpan.class)[0];
    // Style 1, range 1 to 3 and flags 33 read back unchanged from the span.
    assertEquals(asList(1, 1, 3, 33), asList(span.getStyle(), text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)));
    descriptors.Descriptor node = new serial.EnumDescriptor("n", 0);
    assertTrue(invokeVisitor(d -> d == node, "t", node, "s", node));
    // The encoder emits chunks of 1 and 2 bytes covering the first 3 bytes; the collected result
    // leaves out the fourth byte.
    assertArrayEquals(new byte[]{1, 2, 3}, encode((bytes, off, len, mode, sink) -> {
      sink.onChunk(bytes, off, 1);
      sink.onChunk(bytes, off + 1, len - 1);
    }, new byte[]{1, 2, 3, 4}, 3).bytes);
  }
}
