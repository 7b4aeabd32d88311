// Stand-in for Cronet's WPS: the type the project's code names; no SDK behind it.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface WPS {
    FileChannel Lydp5w() throws IOException;
}
