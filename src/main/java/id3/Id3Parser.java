package id3;

import media.TagMetadata;

import metadata.FrameFilter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Splits an ID3 tag into its frames. With a filter, only frames it accepts are kept.
 */
public final class Id3Parser {
    public final FrameFilter filter;

    public Id3Parser(FrameFilter filter) {
        this.filter = filter;
    }

    /**
     * Decodes the first size bytes of data, a whole tag with its 10-byte header. Returns null when
     * the data does not start with an ID3 header.
     */
    public TagMetadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3] & 0xFF;
        int position = 10;
        // Version 3 and 4 tags may carry an extended header, which is skipped.
        if ((data[5] & 0x40) != 0 && majorVersion >= 3) {
            int extendedSize = majorVersion == 4 ? synchSafe(data, position) : readInt(data, position, 4);
            position += majorVersion == 4 ? extendedSize : extendedSize + 4;
        }
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        ArrayList<Object> frames = new ArrayList<>();
        while (position + headerLength <= size) {
            int id0 = data[position] & 0xFF;
            // A zero byte starts the padding after the last frame.
            if (id0 == 0) {
                break;
            }
            int id1 = data[position + 1] & 0xFF;
            int id2 = data[position + 2] & 0xFF;
            int id3 = idLength == 4 ? data[position + 3] & 0xFF : 0;
            int frameSize = majorVersion == 2 ? readInt(data, position + 3, 3)
                    : majorVersion == 4 ? synchSafe(data, position + 4) : readInt(data, position + 4, 4);
            int bodyStart = position + headerLength;
            if (frameSize < 0 || bodyStart + frameSize > size) {
                break;
            }
            if (filter == null || filter.evaluate(majorVersion, id0, id1, id2, id3)) {
                frames.add(new Id3Frame(new String(data, position, idLength, java.nio.charset.StandardCharsets.ISO_8859_1),
                        Arrays.copyOfRange(data, bodyStart, bodyStart + frameSize)));
            }
            position = bodyStart + frameSize;
        }
        return new TagMetadata(frames);
    }

    private static int readInt(byte[] data, int position, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[position + i] & 0xFF);
        }
        return value;
    }

    private static int synchSafe(byte[] data, int position) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 7) | (data[position + i] & 0x7F);
        }
        return value;
    }
}
