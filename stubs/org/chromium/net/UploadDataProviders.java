// Stand-in for Cronet's UploadDataProviders: its FileChannelProvider, the type the project's code names; no SDK behind it.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class UploadDataProviders {
    private UploadDataProviders() {
    }

    public interface FileChannelProvider {
        FileChannel getChannel() throws IOException;
    }
}
