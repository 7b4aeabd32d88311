package vo;

import app.profile.util.ProfileAdapter;

import java.io.ByteArrayOutputStream;

/**
 * The plain writer handed out by ProfileAdapter.newWriter, writing to the same stream.
 */
public class StreamWriter extends ProfileAdapter {

    public StreamWriter(ByteArrayOutputStream out) {
        super(out);
    }
}
