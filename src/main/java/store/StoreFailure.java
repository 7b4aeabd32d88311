package store;

import java.io.IOException;

/**
 * A stored file that cannot be read back.
 */
public class StoreFailure extends IOException {
    public StoreFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
