/*
 * Checks CueBundleAdapter, whose constructor kind selects its role. Kinds 0 and 5 rebuild a
 * CaptionCue from a Bundle's text, custom spans, position, size, window colour and PNG bytes.
 * evaluate accepts frame ids by version and characters. Other kinds name a handler, copy track
 * items into an unmodifiable list, or set an EventRecorder's status.
 */
package app.text.cue;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.*;
import android.text.Spanned;
import captions.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tracks.*;

@RunWith(RobolectricTestRunner.class)
public class CueBundleAdapterTest {
    /**
     * One custom span entry with type, range, exclusive-exclusive flags and an optional parameter
     * bundle.
     */
    static Bundle span(int type, int start, int end, Bundle params) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("start", start);
        b.putInt("end", end);
        b.putInt("flags", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        b.putBundle("params", params);
        return b;
    }

    @Test public void bundleBecomesCaptionCue() {
        Bundle ruby = new Bundle();
        ruby.putString("text", "ru");
        ruby.putInt("position", 1);
        Bundle mark = new Bundle();
        mark.putInt("markShape", 1);
        mark.putInt("markFill", 2);
        mark.putInt("position", 3);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Bundle full = new Bundle();
        full.putCharSequence("text", "abcdef");
        full.putParcelableArrayList("customSpans", new ArrayList<>(Arrays.asList(
                span(1, 0, 2, ruby), span(2, 2, 4, mark), span(3, 4, 6, null), span(9, 0, 6, null))));
        full.putFloat("line", 0.5f);
        full.putInt("lineType", 1);
        full.putFloat("textSize", 0.1f);
        full.putInt("windowColor", 5);
        full.putBoolean("windowColorSet", true);
        full.putByteArray("bitmapBytes", png.toByteArray());
        CaptionCue cue = (CaptionCue) new CueBundleAdapter(0).apply(full);
        Spanned text = (Spanned) cue.text;
        assertEquals("ru", text.getSpans(0, 2, AnnotationSpan.class)[0].text);
        assertEquals(2, text.getSpans(2, 4, EmphasisSpan.class)[0].markFill);
        assertEquals(4, text.getSpanStart(text.getSpans(0, 6, HorizontalInVerticalSpan.class)[0]));
        assertEquals(3, text.getSpans(0, 6, Object.class).length);
        assertEquals(0.5f, cue.line, 0f);
        assertEquals(1, cue.lineType);
        // textSize without textSizeType is not applied, so both stay at -Float.MAX_VALUE and
        // Integer.MIN_VALUE; the second bundle shows they apply together.
        assertEquals(-3.4028235E38f, cue.textSize, 0f);
        assertEquals(Integer.MIN_VALUE, cue.textSizeType);
        assertTrue(cue.windowColorSet);
        assertEquals(5, cue.windowColor);
        assertNotNull(cue.bitmap);

        Bundle lone = new Bundle();
        lone.putInt("lineType", 1);
        lone.putFloat("textSize", 0.2f);
        lone.putInt("textSizeType", 2);
        lone.putBoolean("windowColorSet", true);
        cue = (CaptionCue) new CueBundleAdapter(5).apply(lone);
        // lineType without line is dropped in the same way, so both stay unset.
        assertEquals(-3.4028235E38f, cue.line, 0f);
        assertEquals(Integer.MIN_VALUE, cue.lineType);
        assertEquals(0.2f, cue.textSize, 0f);
        assertEquals(2, cue.textSizeType);
        // windowColorSet without windowColor is ignored, and the colour stays Color.BLACK
        // (-16777216).
        assertFalse(cue.windowColorSet);
        assertEquals(-16777216, cue.windowColor);
        assertNull(cue.text);
        assertNull(cue.bitmap);
    }

    @Test public void evaluateAcceptsCommAndMllt() {
        CueBundleAdapter filter = new CueBundleAdapter(0);
        assertTrue(filter.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(filter.evaluate(4, 'M', 'L', 'L', 'T'));
        // With version 2 the fourth character is 0, so three-character ids such as COM and MLL
        // pass there, while version 3 requires all four.
        assertTrue(filter.evaluate(2, 'C', 'O', 'M', 0));
        assertTrue(filter.evaluate(2, 'M', 'L', 'L', 0));
        assertFalse(filter.evaluate(3, 'C', 'O', 'M', 0));
        assertFalse(filter.evaluate(3, 'T', 'I', 'T', '2'));
    }

    @Test public void kinds21And22() {
        // Kind 21 returns the simple class name of the wrapped handler.
        assertEquals("Handler", new CueBundleAdapter(21).apply(new handlers.HandlerWrapper(new Handler(Looper.getMainLooper()))));
        List<TrackItem> items = new ArrayList<>(Arrays.asList(new TrackItem("x"), new TrackItem("y")));
        // Kind 22 copies the items' ids, so clearing the source afterwards leaves the result
        // intact, and the copy refuses additions.
        List data = (List) new CueBundleAdapter(22).apply(new source.SourceTracks(new TrackGroups(items)));
        items.clear();
        assertEquals(Arrays.asList("x", "y"), data);
        assertThrows(UnsupportedOperationException.class, () -> data.add("z"));
    }

    @Test public void onlyKind9MarksTheRecorder() {
        EventRecorder marked = new EventRecorder(), kept = new EventRecorder();
        // The five-argument constructor marks the recorder as kind 9 does, while kind 8 leaves
        // status at 0.
        new CueBundleAdapter(null, null, null, null, false).invoke(marked);
        new CueBundleAdapter(8).invoke(kept);
        assertEquals(1, marked.status);
        assertEquals(0, kept.status);
        new CueBundleAdapter(9).invoke(kept);
        assertEquals(1, kept.status);
    }
}
