/*
 * Builds ID3v2.4 tags by hand and checks readId3Metadata on them. The first tag is parsed through
 * the given filter. The input's peek position moves past every tag that follows directly. When the
 * input holds no tag, the result is null and the position does not move.
 */
package adapters;

import static org.junit.Assert.*;

import app.text.cue.CueBundleAdapter;
import extractors.InputSource;
import id3.Id3Frame;
import java.io.ByteArrayOutputStream;
import media.TagMetadata;
import org.junit.Test;

public class AdapterDelegateId3Test {
    /**
     * Writes a 10-byte header whose last byte is the synchsafe tag size, then 14 bytes per frame,
     * then zero padding up to size; size must be at least 14 times the frame count and below 128
     * to fit one synchsafe byte.
     */
    static void tag(ByteArrayOutputStream out, int size, String... frames) {
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) size});
        int used = 0;
        for (String f : frames) { // four-character id, synchsafe size 4, no flags, 4-byte body
            // Each frame string is the id in its first four characters and a body of exactly four
            // more, since the size bytes written are fixed at 4.
            out.writeBytes((f.substring(0, 4) + "\0\0\0\4\0\0" + f.substring(4)).getBytes());
            used += 14;
        }
        out.writeBytes(new byte[size - used]);
    }

    @Test public void readsFirstTagWithFilterAndSkipsTheRest() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tag(out, 100, "COMMabcd", "TIT2song");
        tag(out, 50, "COMMnext");
        out.writeBytes("not an id3 tag".getBytes());
        InputSource input = new InputSource(out.toByteArray());
        TagMetadata metadata = new AdapterDelegate(0).readId3Metadata(input, new CueBundleAdapter(0));
        // 10 + 100 for the first tag plus 10 + 50 for the second gives 170, so both tags are
        // skipped and the trailing text is left in place.
        assertEquals(170, input.peekPosition);
        // Only the first tag's COMM frame comes back: TIT2 is not kept and the second tag's frame
        // is not added.
        assertEquals(1, metadata.entries.size());
        Id3Frame frame = (Id3Frame) metadata.entries.get(0);
        assertEquals("COMM", frame.id);
        assertEquals("abcd", new String(frame.data));

        // Four zero bytes do not begin with "ID3", so nothing is read and the peek position stays
        // at 0.
        InputSource empty = new InputSource(new byte[4]);
        assertNull(new AdapterDelegate(0).readId3Metadata(empty, new CueBundleAdapter(0)));
        assertEquals(0, empty.peekPosition);
    }
}
