/*
 * Keeps a provider and a Diffie-Hellman group and hands out agreements over them.
 */
package crypto;

import app.stream.codec.KeyParams;

import provider.CryptoProvider;

/**
 * A Diffie-Hellman group ready to make agreements.
 */
public final class DhDomain {
    private final CryptoProvider crypto;
    private final KeyParams group;

    public DhDomain(CryptoProvider crypto, KeyParams group) {
        this.crypto = crypto;
        this.group = group;
    }

    /**
     * Each call makes a new Agreement, which draws its own fresh random private value.
     */
    public final Agreement createAgreement() {
        return new Agreement(crypto, group);
    }
}
