package vo;

import app.profile.util.ProfileAdapter;

import java.io.ByteArrayOutputStream;

/**
 * The DER writer handed out by ProfileAdapter.newMessageWriter, writing to the same stream.
 */
public class MessageWriter extends ProfileAdapter {

    public MessageWriter(ByteArrayOutputStream out) {
        super(out);
    }
}
