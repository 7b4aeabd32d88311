package cachefiles;

import java.io.File;

/**
 * Names of a video's files in a cache directory: the finished file, and the temporary file it is
 * downloaded into.
 */
public final class CacheFiles {
    private CacheFiles() {
    }

    public static File cacheFile(String dir, String name) {
        return new File(dir, name);
    }

    public static File tempFile(String dir, String name) {
        return new File(dir, name + ".temp");
    }
}
