/*
 * Mutable holder for one sample's encryption parameters next to a platform MediaCodec.CryptoInfo;
 * the wrapper around that info exists only on API level 24 and above, so callers must null-check
 * it.
 */
package media.decoder;

import android.media.MediaCodec;

import androidx.recyclerview.widget.TargetWrapper;

import util.DeviceInfo;

public final class SampleCryptoInfo {

    public byte[] key;

    public int[] clearSizes;

    public int numSubSamples;

    public byte[] iv;

    public int cryptoMode;

    public int[] encryptedSizes;

    public int patternBlocksEncrypted;

    public int patternBlocksClear;

    /**
     * Created with each instance and handed to the wrapper below.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    /** Only created on API level 24 and above. */
    public final TargetWrapper frameworkInfo = DeviceInfo.SDK_INT >= 24 ? new TargetWrapper(cryptoInfo) : null;
}
