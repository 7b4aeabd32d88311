package videocache;

import java.io.File;

/**
 * The files listed in one cache directory (null when it could not be listed) and the number of
 * files at which it is trimmed.
 */
public final class CacheDirFiles {
    public final File[] files;
    public final int maxCount;

    public CacheDirFiles(File[] files, int maxCount) {
        this.files = files;
        this.maxCount = maxCount;
    }
}
