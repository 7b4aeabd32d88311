/*
 * Checks under Robolectric that PlatformCompat's helpers build real platform objects. They add a
 * trigger content URI with its flags and delays to a JobInfo.Builder, and make a MediaCodec crypto
 * pattern and an SNI host name.
 */
package app.httpcache;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.media.MediaCodec;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void buildersMakePlatformObjects() {
        Uri uri = Uri.parse("content://media/x");
        JobInfo.Builder b = new JobInfo.Builder(1, new ComponentName("p", "p.S"));
        PlatformCompat.addContentUri(b, PlatformCompat.newTriggerContentUri(uri, 1));
        PlatformCompat.setContentUpdateDelay(b, 100);
        PlatformCompat.setContentMaxDelay(b, 500);
        JobInfo job = b.build();
        // The URI and its flags are stored as given on the job's first trigger entry.
        assertEquals(uri, job.getTriggerContentUris()[0].getUri());
        assertEquals(1, job.getTriggerContentUris()[0].getFlags());
        assertEquals(100, job.getTriggerContentUpdateDelay());
        assertEquals(500, job.getTriggerContentMaxDelay());
        // The first argument becomes the encrypt block count and the second the skip block count.
        MediaCodec.CryptoInfo.Pattern p = PlatformCompat.newCryptoPattern(1, 9);
        assertEquals(1, p.getEncryptBlocks());
        assertEquals(9, p.getSkipBlocks());
        // The host name is passed as bytes, and the result's ASCII name reads back the same
        // string.
        assertEquals("example.com", PlatformCompat.newSniHostName("example.com".getBytes()).getAsciiName());
    }
}
