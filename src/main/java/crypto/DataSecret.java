package crypto;

import keys.Secret;

import provider.CryptoProvider;

/**
 * A secret held as bytes, with the provider it came from.
 */
public final class DataSecret implements Secret {
    public final CryptoProvider crypto;
    private final byte[] data;

    public DataSecret(CryptoProvider crypto, byte[] data) {
        this.crypto = crypto;
        this.data = data;
    }

    @Override
    public final byte[] extract() {
        return data.clone();
    }
}
