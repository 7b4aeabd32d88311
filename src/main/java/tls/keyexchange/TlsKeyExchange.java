/*
 * Carries out the key-exchange steps of a handshake for one of two flows fixed at construction. In
 * variant 0, serializeKeyExchange or parseKeyExchange creates an Agreement from the group
 * configuration and stores it in secret. writeTo, readPublicKey and buildKeyExchangeMessage then
 * use that Agreement. In variant 1, parseKeyExchange checks a received modulus and generator
 * against the GroupList in params. It keeps the reduced peer value in secret and a wrapped
 * VideoCache in handler, and buildKeyExchangeMessage turns these into the shared secret.
 * Certificate and credential callbacks either record state or reject with a fatal alert, depending
 * on variant and keyExchange.
 */
package tls.keyexchange;

import app.stream.codec.CodecException;
import app.stream.codec.GroupParameters;
import adapters.AdapterDelegate;
import arrays.ByteArrayUtil;
import base.AbstractKeyExchange;
import crypto.Agreement;
import crypto.Certificate;
import crypto.Credentials;
import crypto.DataSecret;
import crypto.Digest;
import io.TeeInputStream;
import keys.Secret;
import numbers.BigIntegerUtil;
import provider.CryptoProvider;
import video.cache.VideoCache;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

/**
 * Runs one of two implementations, chosen by variant. The Object fields hold different types per
 * variant: variant 0 keeps a BillingRetryOrDhConfig, an Agreement and Credentials; variant 1 keeps a GroupList, a
 * BigInteger and an AdapterDelegate.
 */
public final class TlsKeyExchange extends AbstractKeyExchange {
    public Object params;
    public Object handler;
    public Object secret;
    public Certificate certificate;
    // 0 or 1: picks which of the two implementations in each method runs
    public final int variant;

    /**
     * Leaves params null, so a GroupList must be assigned to the public params field before
     * parseKeyExchange casts it.
     */
    public TlsKeyExchange(int type) {
        super(type);
        variant = 1;
    }

    public TlsKeyExchange(int type, androidx.work.BillingRetryOrDhConfig clientDHConfig) {
        super(type);
        variant = 0;

        // Only types 17 and 19 are accepted; any other type fails before the configuration is
        // stored.
        switch (type)
        {
            case 17:
            case 19:
                this.handler = null;
                this.certificate = null;
                this.params = clientDHConfig;
                break;
            default:
                throw new IllegalArgumentException("unsupported key exchange algorithm");
        }
    }

    @Override
    public final boolean isAvailable()
    {
        // Both variants report availability unconditionally.
        switch (variant)
        {
        case 0:
            return true;
        }

        return true;
    }

    @Override
    public final Secret buildKeyExchangeMessage()
        throws CodecException, FatalAlert
    {
        switch (variant)
        {
        // Uses the Agreement stored by serializeKeyExchange or parseKeyExchange; calling this
        // first would dereference a null secret.
        case 0:
            return ((Agreement)secret).calculateSecret();
        }

        // handler and secret come from the variant-1 parseKeyExchange, which must run before this
        // method.
        AdapterDelegate secretData=(AdapterDelegate) this.handler;
        BigInteger value=(BigInteger) secret;
        BigInteger dhAgreedValue;
        try {
            dhAgreedValue=((VideoCache) secretData.target).computeSharedSecret(value);
        } catch (IllegalArgumentException e) {
            // A value rejected by computeSharedSecret is reported as alert 47, not as an unchecked
            // exception.
            throw new FatalAlert((short) 47, null, e);
        }

        CryptoProvider tlsHelper = ((ProtocolContextImpl) context).crypto;
        // Encodes the agreed value as unsigned big-endian bytes, so no leading sign byte is added
        // for a positive value.
        byte[] dhAgreedValueBytes = BigIntegerUtil.toUnsignedBytes(dhAgreedValue);
        dhAgreedValueBytes=ByteArrayUtil.copy(dhAgreedValueBytes);
        return new DataSecret(tlsHelper, dhAgreedValueBytes);
    }

    @Override
    public final byte[] serializeKeyExchange()
    {
        switch (variant)
        {
            case 0:
                OutputBuffer buf = new OutputBuffer();
                DhUtil.writeConfig((androidx.work.BillingRetryOrDhConfig)params, buf);

                // Assigning secret here is what lets writeTo and buildKeyExchangeMessage work
                // later on this side.
                secret = ((ProtocolContextImpl) context).crypto.createDomain((androidx.work.BillingRetryOrDhConfig)params).createAgreement();
                ProtocolUtil.writeOpaque(((Agreement)secret).getPublicValue(), buf);
                // Signs with the Credentials that receiveClientCertificate stored in handler in
                // variant 0.
                ProtocolUtil.writeSignature(context, (Credentials) handler, buf);

                return buf.toByteArray();
            default:
                // Variant 1 has no serialized form here; throw null raises a NullPointerException.
                throw null;
        }
    }


    @Override
    public final void parseKeyExchange(MessageInputStream input)
        throws IOException
    {

        switch (variant)
        {
        case 0:
            OutputBuffer buf = new OutputBuffer();
            // The tee copies every byte read through teeIn into buf, so the signature is checked
            // over exactly the configuration and public value.
            TeeInputStream teeIn = new TeeInputStream(input, buf);

            this.params = DhUtil.readConfig(context, teeIn);
            byte[] peerPublicKeyBytes=ProtocolUtil.readOpaqueMin(1, teeIn);

            // Reads the signature from input rather than teeIn, so the signature bytes themselves
            // stay out of buf.
            ProtocolUtil.verifySignature(context, input, certificate, buf);


            this.secret = ((ProtocolContextImpl) context).crypto.createDomain((androidx.work.BillingRetryOrDhConfig)params).createAgreement();
            // The public value is checked against the group before receivePeerValue sees it, so a
            // rejected value never reaches the Agreement.
            DhUtil.validatePublicValue(((androidx.work.BillingRetryOrDhConfig)params).group, peerPublicKeyBytes);
            ((Agreement)secret).receivePeerValue(peerPublicKeyBytes);

            return;
        }


        OutputBuffer buf = null;
        InputStream teeIn = input;
        // For keyExchange 21, buf stays null and the signature check below is skipped.
        if (keyExchange != 21)
        {
            buf = new OutputBuffer();
            teeIn = new TeeInputStream(input, buf);
        }

        byte[] modulus = ProtocolUtil.readOpaque(teeIn);
        byte[] exponent = ProtocolUtil.readOpaque(teeIn);

        byte[] encryptedPremasterSecret = ProtocolUtil.readOpaqueMin(1, teeIn);

        BigInteger serverPeerPublicKey = new BigInteger(1, ProtocolUtil.readOpaque(teeIn));

        ByteArrayUtil.copy(encryptedPremasterSecret);
        if(buf!=null) {
            ProtocolUtil.verifySignature(
                    context,
                    input,
                    certificate,
                    buf
            );
        }

        // Sign-magnitude 1 reads the bytes as unsigned, so a single byte 0xFF gives 255 rather
        // than -1.
        BigInteger modL=new BigInteger(1,modulus);
        BigInteger expL=new BigInteger(1,exponent);
        BigInteger[] ret=new BigInteger[]{modL,expL};


        GroupList groupList=(GroupList)params;
        GroupParameters parameters;

        int groupCount=groupList.groups.size();
        boolean matched=false;


        ret=ret.clone();

        // only a pair that matches one of the configured groups is accepted
        for(int i=0;i<groupCount;i++){
            parameters=(GroupParameters)((groupList.groups).elementAt(i));
            ret=(ret).clone();
            // Each parameter accepts the same instance or an equal value. Once matched is true the
            // loop stops at that group.
            matched|=((ret[0]==parameters.modulus)||((ret[0]).equals(parameters.modulus)))&&(((ret[1])==parameters.generator)||((ret[1]).equals(parameters.generator)));

            if(matched) break;
        }

        // With an empty group list the loop never runs, so the result is always alert 71.
        if(!matched){
            throw new FatalAlert((short)(71),null,null);
        }

        BigInteger keyMod=ret[0];
        // Reducing modulo the modulus maps a value equal to a multiple of it to zero. For example,
        // modulus 23 and value 46 give 0, which is rejected with alert 47.
        BigInteger peerValue=serverPeerPublicKey.mod(keyMod);
        if(peerValue.equals(BigInteger.ZERO))
            throw new FatalAlert((short)47,null,null);
        secret=peerValue;

        CryptoProvider cryptoHelper=((ProtocolContextImpl) context).crypto;

        Digest digest=cryptoHelper.createDigest(2);
        ret=(ret).clone();
        BigInteger bc=ret[0];
        // The VideoCache carries the modulus in baseDir, the generator in rewardDir and the digest
        // in defaultDir.
        VideoCache pub=new VideoCache(5);
        pub.baseDir=bc;
        bc=ret[1];
        pub.defaultDir=digest;
        pub.rewardDir=bc;
        // buildKeyExchangeMessage casts this back and calls computeSharedSecret on the wrapped
        // VideoCache.
        handler=new AdapterDelegate(pub);

        return;
    }

    @Override
    public final void writeTo(OutputBuffer out) {
        switch (variant)
        {
            case 0:
                // Writes the public value of the Agreement created earlier by serializeKeyExchange
                // or parseKeyExchange.
                ProtocolUtil.writeOpaque(((Agreement)secret).getPublicValue(), out);
                return;
            default:
                throw null;
        }
    }

    @Override
    public final void readPublicKey(MessageInputStream input) {
        switch (variant)
        {
            case 0:
                // The peer value must hold at least one byte.
                byte[] peerValue = ProtocolUtil.readOpaqueMin(1,input);

                DhUtil.validatePublicValue(((androidx.work.BillingRetryOrDhConfig)params).group,peerValue);

                ((Agreement)secret).receivePeerValue(peerValue);

                return;
            default:
                throw null;
        }
    }

    @Override
    public short[] getSignatureAlgorithms() {
        switch (variant) {
            case 0:
                // Variant 0 offers this fixed list; variant 1 defers to the base class.
                return new short[]{2, 64, 1};
            default:
                return super.getSignatureAlgorithms();
        }
    }

    @Override
    public final void receiveCertificate(CertificateChain input) throws FatalAlert
    {
        switch (variant)
        {
            case 0:
                // Only the first certificate of the chain is kept, and parseKeyExchange verifies
                // signatures against it.
                this.certificate = input.get(0);
                return;
            default:
                // Key exchange 21 takes no certificate and answers with alert 80.
                if (keyExchange == 21)
                {
                    throw new FatalAlert((short) 80, null, null);
                }
                this.certificate = input.get(0);
                return;
        }

    }

    @Override
    public final void processCertificateRequest(Credentials certificateRequest)
        throws FatalAlert
    {
        switch (variant)
        {
            case 0:
                ProtocolUtil.checkCredentials(certificateRequest);
                return;
            default:
                // Variant 1 rejects every certificate request.
                throw new FatalAlert((short)80,null,null);
        }
    }

    @Override
    public final void validateState()
        throws FatalAlert
    {
        // Variant 0 always fails here; variant 1 passes only when keyExchange is 21.
        switch (variant)
        {
            case 0:
                throw new FatalAlert((short) 80, null, null);
            default:
                if(keyExchange==21) return;
                else{
                    throw new FatalAlert((short)80,null,null);
                }
        }
    }

    @Override
    public final void receiveClientCertificate(CredentialSource clientCert)
        throws FatalAlert
    {
        switch (variant)
        {
            case 0:
                this.handler = ProtocolUtil.extractCredentials(clientCert);
                return;
            default:
                // For other key exchanges the credentials are extracted but not stored, unlike
                // variant 0, which keeps them in handler for signing.
                if(keyExchange==21) throw new FatalAlert((short)80,null,null);
                else{
                    ProtocolUtil.extractCredentials(clientCert);
                    return;
                }
        }
    }
}
