package vo;

import app.profile.util.ProfileAdapter;

import java.io.IOException;

/**
 * A DER value that writes itself, with or without its tag byte, through a ProfileAdapter.
 */
public abstract class Message implements MessageSource {

    public abstract void writeTo(ProfileAdapter out, boolean withTag) throws IOException;

    @Override
    public Message toMessage() {
        return this;
    }
}
