/*
 * Static helpers that each forward one call to an Android or JSSE constructor or builder method:
 * content-URI job triggers and their delays, media codec crypto patterns, and SNI host names.
 * Keeping these calls here leaves callers free of direct references to those platform classes.
 */
package app.httpcache;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;

import javax.net.ssl.SNIHostName;

public abstract class PlatformCompat {
    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    /**
     * Empty body; this and doNothing return at once with no effect.
     */
    public static void noop() {
    }

    public static void doNothing() {
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        JobInfo.TriggerContentUri triggerUri = new JobInfo.TriggerContentUri(uri, flags);
        return triggerUri;
    }

    /**
     * The SNIHostName constructor throws IllegalArgumentException when the bytes are not a valid
     * host name encoding.
     */
    public static SNIHostName newSniHostName(byte[] encoded) {
        SNIHostName hostName = new SNIHostName(encoded);
        return hostName;
    }

    /**
     * JobInfo.Builder takes this delay in milliseconds, as it does in setContentUpdateDelay.
     */
    public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
