package extractors;

import java.io.EOFException;

/**
 * Extractor input over a byte array. Peeking reads ahead from peekPosition without consuming
 * anything; setting peekPosition to 0 rewinds the peek.
 */
public final class InputSource {
    public final byte[] data;
    public int peekPosition;

    public InputSource(byte[] data) {
        this.data = data;
    }

    /**
     * Copies length bytes at the peek position into target and moves the peek on. With too few
     * bytes left it moves nothing and returns false at the very end of input when allowEndOfInput
     * is set, and throws EOFException otherwise.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!checkAvailable(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    /** Moves the peek position on by length bytes, with the same end-of-input rule as peekFully. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (!checkAvailable(length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    private boolean checkAvailable(int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && peekPosition == data.length) {
            return false;
        }
        throw new EOFException();
    }
}
