/*
 * Puts several unrelated roles behind five untyped fields whose meaning follows the constructor
 * used: video cache directories with pruning, a TLS certificate request, an event scheduler
 * factory, a timed-text cue timeline, a font request description and an AppLovin banner load
 * callback. Constructors store their arguments in the fields, and each role's methods cast them
 * back to the types that role needs, so a method only works on an instance built for its role.
 * Directory getters create each folder under baseDir on first use, and clearVideoCache prunes them
 * while sparing files that active preload or playback entries still need.
 */
package video.cache;

import share.WorkSchedulerProvider;

import captions.CueTimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.widget.FrameLayout;

import app.xml.StringHelpers;

import asn1.DistinguishedName;

import backend.BackendLookup;

import cachefiles.CacheFiles;

import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.android.gms.ads.AdSize;

import cues.CueItem;
import cues.CueItemBuilder;

import factory.ObjectFactory;

import inject.InstanceProvider;

import timedtext.CueRegion;
import timedtext.DeletedTextSpan;
import timedtext.TimedTextNode;

import tls.keyexchange.HandshakeInput;
import tls.keyexchange.HandshakeContextImpl;
import tls.keyexchange.HandshakeContext;
import tls.keyexchange.SignatureAndHashAlgorithm;
import tls.keyexchange.TlsAlertException;
import tls.keyexchange.ExtensionUtils;
import tls.keyexchange.ExtensionReader;
import tls.keyexchange.ProtocolUtils;

import j$.util.DesugarCollections;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.Executor;

import logging.CacheLimits;
import logging.DebugLog;

import crypto.HashFunction;

import persistence.EventStorage;

import playback.PlaybackEntry;
import playback.PlaybackRegistry;

import preload.PreloadTask;

import scheduler.EventScheduler;

import scheduling.WorkScheduling;

import srp.SrpMath;

import sync.SyncGuard;

import util.ArraySearch;

import videocache.CacheDirFiles;
import videocache.VideoCacheCleaner;

public final class VideoCache implements VideoCacheCleaner, ObjectFactory, AppLovinInitializer.OnInitializeSuccessListener, CueTimeline {
    // Selects which role the shared fields below serve for this instance
    public int kind;
    /**
     * Kind 1: executor provider; 2: Context; 3: timed-text root; 4: certificate request context;
     * 6: provider authority. The directory methods read it as the cache root path and
     * computeSharedSecret as the modulus.
     */
    public Object baseDir;
    /**
     * Kind 1: backend provider; 2: Bundle; 3: sorted event times; 4: certificate types; 6:
     * provider package. Otherwise the lazily built reward directory path, or a value
     * computeSharedSecret reads.
     */
    public Object rewardDir;
    /**
     * Kind 1: work scheduler provider; 2: AppLovinAdSize; 3: read-only global styles; 4: signature
     * algorithms; 6: query. Otherwise the brand directory path, which clearVideoCache builds
     * itself, or the reduced public value written by computeSharedSecret.
     */
    public Object brandDir;
    /**
     * Kind 1: storage provider; 2: AdSize; 3: region map; 4: certificate signature algorithms; 6:
     * the joined authority-package-query key. Otherwise the splash directory path or the hash
     * stored by computeSharedSecret.
     */
    public Object splashDir;
    /**
     * Kind 1: sync guard provider; 2: banner adapter; 3: image data map; 4: certificate
     * authorities; 6: certificate lists. Otherwise the default directory path or the hash function
     * computeSharedSecret uses.
     */
    public Object defaultDir;

    /**
     * Leaves all five fields null; for the cache role baseDir must be set to the root path before
     * any directory method runs, since nothing here assigns it.
     */
    public VideoCache(int kind) {
        this.kind = kind;
    }

    // Paths of cache files still referenced by active preload and playback entries
    public static HashSet collectProtectedPaths() {
        // A HashSet lets clearVideoCache test each candidate file path in constant time; tasks or
        // entries that are null or have no video model add nothing.
        HashSet protectedPaths = new HashSet();
        for (PreloadTask task : PreloadTask.activeTasks.values()) {
            if (task != null) {
                com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or model = task.videoModel;
                if (model != null) {
                    // Both the cache file and the temp file derived from model.lh and model.bly()
                    // are protected, so neither is deleted while the model is active.
                    protectedPaths.add(CacheFiles.cacheFile(model.lh, model.bly()).getAbsolutePath());
                    protectedPaths.add(CacheFiles.tempFile(model.lh, model.bly()).getAbsolutePath());
                }
            }
        }
        for (PlaybackEntry entry : PlaybackRegistry.activeEntries.values()) {
            if (entry != null) {
                com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or model = entry.videoModel;
                if (model != null) {
                    protectedPaths.add(CacheFiles.cacheFile(model.lh, model.bly()).getAbsolutePath());
                    protectedPaths.add(CacheFiles.tempFile(model.lh, model.bly()).getAbsolutePath());
                }
            }
        }
        return protectedPaths;
    }

    /**
     * Parses a CertificateRequest body in one of two layouts, chosen by whether the negotiated
     * version is TLS 1.3, and returns a kind 4 instance.
     */
    public static VideoCache readCertificateRequest(HandshakeContext context, HandshakeInput input) throws IOException {
        Vector authorities = null;
        Vector certSignatureAlgorithms = null;
        if (ProtocolUtils.isVersion13(((HandshakeContextImpl) context).getSessionParameters().negotiatedVersion)) {
            // TLS 1.3 layout: a request context with a one-byte length, then an extension block
            // with a two-byte length.
            byte[] requestContext = ProtocolUtils.readBytes(ProtocolUtils.readUint8(input), input);
            Hashtable extensions = ExtensionReader.readExtensions(13, ProtocolUtils.readBytes(ProtocolUtils.readUint16(input), input));
            byte[] algorithmsData = ProtocolUtils.getExtensionData(extensions, 13);
            Vector signatureAlgorithms;
            if (algorithmsData == null) {
                signatureAlgorithms = null;
            } else {
                ByteArrayInputStream algorithmsStream = new ByteArrayInputStream(algorithmsData);
                Vector parsedAlgorithms = ProtocolUtils.readSignatureAlgorithms(algorithmsStream);
                // Rejects trailing bytes after the algorithm list inside the extension data.
                ExtensionReader.assertEmpty(algorithmsStream);
                signatureAlgorithms = parsedAlgorithms;
            }
            // Without extension 13 the parse stops with alert 109 instead of producing a request
            // with no algorithms.
            if (signatureAlgorithms == null) {
                throw new TlsAlertException((short) 109, "'signature_algorithms' is required", null);
            }
            // Extension 50 is optional; when present it is parsed and checked the same way into
            // certSignatureAlgorithms, otherwise that stays null.
            byte[] certAlgorithmsData = ProtocolUtils.getExtensionData(extensions, 50);
            if (certAlgorithmsData != null) {
                ByteArrayInputStream certAlgorithmsStream = new ByteArrayInputStream(certAlgorithmsData);
                certSignatureAlgorithms = ProtocolUtils.readSignatureAlgorithms(certAlgorithmsStream);
                ExtensionReader.assertEmpty(certAlgorithmsStream);
            }
            Vector extensionAuthorities = ExtensionUtils.getCertificateAuthorities(extensions);
            // Certificate types are passed as null because this layout carries none.
            return new VideoCache(requestContext, null, signatureAlgorithms, certSignatureAlgorithms, extensionAuthorities);
        }
        // Earlier layout: certificate types, then signature algorithms only when the negotiated
        // version supports them, then a two-byte-length block of authority names.
        boolean algorithmsSupported = ProtocolUtils.supportsSignatureAlgorithms(((HandshakeContextImpl) context).getSessionParameters().negotiatedVersion);
        short[] certificateTypes = ProtocolUtils.readCertificateTypes(input);
        Vector signatureAlgorithms = algorithmsSupported ? ProtocolUtils.readSignatureAlgorithms(input) : null;
        byte[] authoritiesData = ProtocolUtils.readBytes(ProtocolUtils.readUint16(input), input);
        if (authoritiesData.length > 0) {
            authorities = new Vector();
            ByteArrayInputStream authoritiesStream = new ByteArrayInputStream(authoritiesData);
            // Runs only for a non-empty block, reading one two-byte-length DER name per pass until
            // the stream is exhausted; each name must re-encode to exactly the bytes read. An
            // empty block leaves authorities null, not an empty Vector.
            while (true) {
                byte[] derEncoding = ProtocolUtils.readOpaque16(authoritiesStream);
                DistinguishedName name = DistinguishedName.getInstance(ProtocolUtils.readAsn1Object(derEncoding));
                ProtocolUtils.requireDerEncoding(name, derEncoding);
                authorities.addElement(name);
                if (authoritiesStream.available() <= 0) {
                    break;
                }
            }
        }
        return new VideoCache(certificateTypes, signatureAlgorithms, authorities);
    }

    /**
     * Builds baseDir plus the separator plus video_default on the first call, creates the folder
     * if missing, and returns the cached path afterwards; baseDir /data/cache gives
     * /data/cache/video_default. A failed mkdirs is not reported.
     */
    public final String getDefaultDir() {
        if (this.defaultDir == null) {
            this.defaultDir = StringHelpers.appendTwoToString(new StringBuilder().append((String) this.baseDir), File.separator, "video_default");
            File file = new File((String) this.defaultDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.defaultDir;
    }

    /**
     * Reads baseDir as the modulus, rewardDir as a stored value and defaultDir as the hash
     * function, and as side effects stores the reduced public value in brandDir and a hash in
     * splashDir.
     */
    public final BigInteger computeSharedSecret(BigInteger publicValue) {
        BigInteger mod = publicValue.mod((BigInteger) this.baseDir);
        // A public value that is a multiple of the modulus is rejected: with modulus 23, 46
        // reduces to 0 and throws, while 25 reduces to 2 and continues.
        if (!mod.equals(SrpMath.ZERO)) {
            this.brandDir = mod;
            this.splashDir = SrpMath.hashPadded((HashFunction) this.defaultDir, (BigInteger) this.baseDir, null, mod);
            BigInteger multiplier = SrpMath.hashPadded((HashFunction) this.defaultDir, (BigInteger) this.baseDir, (BigInteger) this.baseDir, (BigInteger) this.rewardDir);
            BigInteger exponent = ((BigInteger) this.splashDir).multiply(null).add(null);
            BigInteger subtrahend = ((BigInteger) this.rewardDir).modPow(null, (BigInteger) this.baseDir).multiply(multiplier).mod((BigInteger) this.baseDir);
            return ((BigInteger) this.brandDir).subtract(subtrahend).mod((BigInteger) this.baseDir).modPow(exponent, (BigInteger) this.baseDir);
        }
        throw new IllegalArgumentException("Invalid public value: 0");
    }

    /**
     * Synchronized so two clears on this instance cannot sort and delete in the same folders at
     * once. Each of the four folders is paired with its own file limit from CacheLimits.
     */
    public final synchronized void clearVideoCache() {
        if (DebugLog.enabled) {
            DebugLog.debug("Logger", "Exec clear video cache ");
        }
        if (DebugLog.enabled) {
            DebugLog.debug("Logger", (String) this.baseDir);
        }
        ArrayList cacheDirs = new ArrayList();
        cacheDirs.add(new CacheDirFiles(new File(getRewardDir()).listFiles(), CacheLimits.rewardFullMax));
        cacheDirs.add(new CacheDirFiles(new File(getSplashDir()).listFiles(), CacheLimits.splashMax));
        // The brand folder has no getter; it is built here the same way the other directory
        // methods build theirs.
        if (this.brandDir == null) {
            this.brandDir = (String) this.baseDir + File.separator + "video_brand";
            File file = new File((String) this.brandDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        cacheDirs.add(new CacheDirFiles(new File((String) this.brandDir).listFiles(), CacheLimits.brandMax));
        cacheDirs.add(new CacheDirFiles(new File(getDefaultDir()).listFiles(), CacheLimits.defaultMax));
        HashSet protectedPaths = null;
        Iterator it = cacheDirs.iterator();
        while (it.hasNext()) {
            CacheDirFiles dirFiles = (CacheDirFiles) it.next();
            File[] files = dirFiles.files;
            // A folder is pruned only once its file count reaches its limit; a folder that cannot
            // be listed yields null files and is skipped.
            if (files != null && files.length >= dirFiles.maxCount) {
                // Protected paths are gathered at most once per clear, and only if some folder
                // needs pruning.
                if (protectedPaths == null) {
                    protectedPaths = collectProtectedPaths();
                }
                // Keeps limit minus 2 files, floored at 0: with a limit of 10 and 12 files,
                // indices 8 to 11 of the newest-first order, the four oldest, are deleted unless
                // protected. With a limit of 1 every unprotected file goes.
                int i = dirFiles.maxCount - 2;
                if (i < 0) {
                    i = 0;
                }
                File[] sortedFiles = dirFiles.files;
                if (i >= 0 && sortedFiles != null) {
                    try {
                        if (sortedFiles.length > i) {
                            // Keep the newest files, delete the older ones that are not in use
                            List asList = Arrays.asList(sortedFiles);
                            Collections.sort(asList, new SortComparator(0));
                            while (i < asList.size()) {
                                if (!protectedPaths.contains(((File) asList.get(i)).getAbsolutePath())) {
                                    ((File) asList.get(i)).delete();
                                }
                                i++;
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Kind 1 role: asks each of the five providers for an instance on every call and builds a new
     * EventScheduler from them, so no scheduler is cached here.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((InstanceProvider) this.baseDir).get();
        BackendLookup backendLookup = (BackendLookup) ((InstanceProvider) this.rewardDir).get();
        WorkScheduling workScheduling = (WorkScheduling) ((WorkSchedulerProvider) this.brandDir).get();
        EventStorage eventStorage = (EventStorage) ((InstanceProvider) this.splashDir).get();
        SyncGuard syncGuard = (SyncGuard) ((InstanceProvider) this.defaultDir).get();
        return new EventScheduler(executor, backendLookup, workScheduling, eventStorage, syncGuard);
    }

    @Override
    public final List getCues(long timeUs) {
        TimedTextNode root = (TimedTextNode) this.baseDir;
        ArrayList imageRegions = new ArrayList();
        root.collectImageRegions(timeUs, root.regionId, imageRegions);
        TreeMap textRegions = new TreeMap();
        root.collectText(timeUs, false, root.regionId, textRegions);
        HashMap regionMap = (HashMap) this.splashDir;
        root.applyStyles(timeUs, (Map) this.brandDir, regionMap, root.regionId, textRegions);
        ArrayList cues = new ArrayList();
        Iterator it = imageRegions.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // pair.first is a region id and pair.second an image id; an image id missing from the
            // image map produces no cue.
            String imageData = (String) ((HashMap) this.defaultDir).get(pair.second);
            if (imageData != null) {
                byte[] imageBytes = Base64.decode(imageData, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                CueRegion region = (CueRegion) regionMap.get(pair.first);
                // getClass() throws NullPointerException when the region id has no entry in the
                // region map, rather than passing a null region on.
                region.getClass();
                cues.add(new CueItem(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -Float.MAX_VALUE, region.width, region.height, false, Color.BLACK, region.verticalType, 0.0f));
            }
        }
        Set<Map.Entry> entrySet = textRegions.entrySet();
        for (Map.Entry entry : entrySet) {
            CueRegion textRegion = (CueRegion) regionMap.get(entry.getKey());
            textRegion.getClass();
            CueItemBuilder builder = (CueItemBuilder) entry.getValue();
            CharSequence charSequence = builder.text;
            // The builder text must be a SpannableStringBuilder, or the cast below throws.
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Text under deleted spans is cut out before whitespace is normalized, so spaces left
            // around a deletion are merged as well.
            DeletedTextSpan[] deletedSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedTextSpan.class);
            for (DeletedTextSpan span : deletedSpans) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces to a single space
            int i = 0;
            while (i < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    // Deletes the run's extra spaces starting at i, keeping one: "a   b" has
                    // spaces at 1 to 3, extraSpaces is 2, and delete(1, 3) leaves "a b".
                    int runStart = i + 1;
                    int runEnd = runStart;
                    while (runEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extraSpaces = runEnd - runStart;
                    if (extraSpaces > 0) {
                        spannableStringBuilder.delete(i, i + extraSpaces);
                    }
                }
                i++;
            }
            // The following steps trim a leading space, a space after each newline, a trailing
            // space, a space before each newline and one trailing newline, so " a \n b\n" ends as
            // "a\nb".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i3 = 0; i3 < spannableStringBuilder.length() - 1; i3++) {
                if (spannableStringBuilder.charAt(i3) == '\n' && spannableStringBuilder.charAt(i3 + 1) == ' ') {
                    spannableStringBuilder.delete(i3 + 1, i3 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i4 = 0; i4 < spannableStringBuilder.length() - 1; i4++) {
                if (spannableStringBuilder.charAt(i4) == ' ' && spannableStringBuilder.charAt(i4 + 1) == '\n') {
                    spannableStringBuilder.delete(i4, i4 + 1);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // The region's layout values are copied onto the builder, with the region width
            // becoming the cue size.
            builder.line = textRegion.line;
            builder.lineType = textRegion.lineType;
            builder.lineAnchor = textRegion.lineAnchor;
            builder.position = textRegion.position;
            builder.size = textRegion.width;
            builder.textSize = textRegion.textSize;
            builder.textSizeType = textRegion.textSizeType;
            builder.verticalType = textRegion.verticalType;
            cues.add(builder.build());
        }
        return cues;
    }

    @Override
    public final long getEventTime(int index) {
        // rewardDir holds the sorted, duplicate-free times from the kind 3 constructor. index must
        // lie from 0 to getEventTimeCount() - 1.
        return ((long[]) this.rewardDir)[index];
    }

    @Override
    public final int getEventTimeCount() {
        return ((long[]) this.rewardDir).length;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] eventTimes = (long[]) this.rewardDir;
        int index = ArraySearch.binarySearchCeil(eventTimes, timeUs, false);
        if (index < eventTimes.length) {
            return index;
        }
        return -1;
    }

    /**
     * Same lazy pattern as getDefaultDir with the video_reward_full folder; clearVideoCache prunes
     * it to the full-reward limit.
     */
    public final String getRewardDir() {
        if (this.rewardDir == null) {
            this.rewardDir = StringHelpers.appendTwoToString(new StringBuilder().append((String) this.baseDir), File.separator, "video_reward_full");
            File file = new File((String) this.rewardDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.rewardDir;
    }

    /**
     * Kind 2 role: once AppLovin initialization succeeds, sets up the banner adapter for this
     * context, sizes a FrameLayout to the requested AdSize in pixels, hooks the adapter into the
     * new ad view's display, click and view-event listeners, and then starts the load.
     */
    @Override
    public final void onInitializeSuccess() {
        com.google.ads.mediation.applovin.WPS bannerAdapter = (com.google.ads.mediation.applovin.WPS) this.defaultDir;
        Context context = (Context) this.baseDir;
        bannerAdapter.d0 = bannerAdapter.T.getInstance(context);
        bannerAdapter.R = AppLovinUtils.retrieveZoneId((Bundle) this.rewardDir);
        AppLovinAdSize appLovinAdSize = (AppLovinAdSize) this.brandDir;
        Log.d("WPS", "Requesting banner of size ".concat(String.valueOf(appLovinAdSize)).concat(" for zone: ").concat(String.valueOf(bannerAdapter.R)));
        AppLovinSdk appLovinSdk = bannerAdapter.d0;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(((AdSize) this.splashDir).getWidthInPixels(context), ((AdSize) this.splashDir).getHeightInPixels(context));
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        bannerAdapter.i7 = new com.google.ads.mediation.applovin.Vk(appLovinSdk, appLovinAdSize, frameLayout, context);
        bannerAdapter.i7.UIm.setAdDisplayListener(bannerAdapter);
        bannerAdapter.i7.UIm.setAdClickListener(bannerAdapter);
        bannerAdapter.i7.UIm.setAdViewEventListener(bannerAdapter);
        // Without a zone id from the bundle the banner is requested by size alone; otherwise it is
        // requested for that zone.
        if (TextUtils.isEmpty(bannerAdapter.R)) {
            bannerAdapter.d0.getAdService().loadNextAd(appLovinAdSize, bannerAdapter);
        } else {
            bannerAdapter.d0.getAdService().loadNextAdForZoneId(bannerAdapter.R, bannerAdapter);
        }
    }

    /**
     * Same lazy pattern as getDefaultDir with the video_splash folder.
     */
    public final String getSplashDir() {
        if (this.splashDir == null) {
            this.splashDir = StringHelpers.appendTwoToString(new StringBuilder().append((String) this.baseDir), File.separator, "video_splash");
            File file = new File((String) this.splashDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.splashDir;
    }

    @Override
    public final String toString() {
        if (this.kind != 6) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.baseDir) + ", mProviderPackage: " + ((String) this.rewardDir) + ", mQuery: " + ((String) this.brandDir) + ", mCertificates:");
        for (int i2 = 0; i2 < ((List) this.defaultDir).size(); i2++) {
            sb.append(" [");
            List list = (List) ((List) this.defaultDir).get(i2);
            for (int i3 = 0; i3 < list.size(); i3++) {
                sb.append(" \"");
                sb.append(Base64.encodeToString((byte[]) list.get(i3), Base64.DEFAULT));
                sb.append("\"");
            }
            sb.append(" ]");
        }
        sb.append("}");
        sb.append("mCertificatesArray: 0");
        return sb.toString();
    }

    /**
     * TLS 1.3 form without certificate types. The delegate's length check runs first, so an
     * oversized context throws IllegalArgumentException before the missing-algorithms alert 80 is
     * considered.
     */
    public VideoCache(byte[] requestContext, Vector signatureAlgorithms, Vector certSignatureAlgorithms, Vector authorities) throws TlsAlertException {
        this(requestContext, null, signatureAlgorithms, certSignatureAlgorithms, authorities);
        this.kind = 4;
        if (signatureAlgorithms == null) {
            throw new TlsAlertException((short) 80, "'signature_algorithms' is required", null);
        }
    }

    /**
     * The request context may be null or up to 255 bytes, and certificate types null or 1 to 255
     * entries; a 256-byte context or an empty types array throws IllegalArgumentException before
     * any field is set.
     */
    public VideoCache(byte[] requestContext, short[] certificateTypes, Vector signatureAlgorithms, Vector certSignatureAlgorithms, Vector authorities) {
        this.kind = 4;
        if (requestContext == null || ProtocolUtils.isValidUint8(requestContext.length)) {
            if (certificateTypes != null && (certificateTypes.length < 1 || !ProtocolUtils.isValidUint8(certificateTypes.length))) {
                throw new IllegalArgumentException("'certificateTypes' should have length from 1 to 255");
            }
            this.baseDir = ProtocolUtils.cloneBytes(requestContext);
            this.rewardDir = certificateTypes;
            this.brandDir = signatureAlgorithms;
            this.splashDir = certSignatureAlgorithms;
            this.defaultDir = authorities;
            return;
        }
        throw new IllegalArgumentException("'certificateRequestContext' cannot be longer than 255");
    }

    /**
     * Form used by the earlier-layout parser: no request context and no certificate signature
     * algorithms.
     */
    public VideoCache(short[] certificateTypes, Vector signatureAlgorithms, Vector authorities) {
        this(null, certificateTypes, signatureAlgorithms, null, authorities);
        this.kind = 4;
    }

    /**
     * Kind 1: stores the providers in the fields get() reads, executor provider first and guard
     * provider last.
     */
    public VideoCache(InstanceProvider executorProvider, InstanceProvider backendProvider, WorkSchedulerProvider workSchedulerProvider, InstanceProvider storageProvider, InstanceProvider guardProvider) {
        this.kind = 1;
        this.baseDir = executorProvider;
        this.rewardDir = backendProvider;
        this.brandDir = workSchedulerProvider;
        this.splashDir = storageProvider;
        this.defaultDir = guardProvider;
    }

    /**
     * Timed-text role. brandDir becomes an unmodifiable view of globalStyles.
     */
    public VideoCache(TimedTextNode root, HashMap globalStyles, HashMap regionMap, HashMap imageMap) {
        // Event times are gathered into a TreeSet, so the array comes out ascending with
        // duplicates dropped: times 500, 0 and 500 yield {0, 500}. The binary search in
        // getNextEventTimeIndex depends on that order.
        this.kind = 3;
        this.baseDir = root;
        this.splashDir = regionMap;
        this.defaultDir = imageMap;
        this.brandDir = DesugarCollections.unmodifiableMap(globalStyles);
        TreeSet treeSet = new TreeSet();
        root.collectEventTimes(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            eventTimes[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.rewardDir = eventTimes;
    }

    /**
     * Font request role. certificates must be non-null, because getClass() throws on null.
     * splashDir joins the three strings with '-', so "a", "b", "c" gives "a-b-c".
     */
    public VideoCache(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 6;
        this.baseDir = providerAuthority;
        this.rewardDir = providerPackage;
        this.brandDir = query;
        certificates.getClass();
        this.defaultDir = certificates;
        this.splashDir = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Kind 2: stores everything onInitializeSuccess reads; no ad is requested until that callback
     * runs.
     */
    public VideoCache(com.google.ads.mediation.applovin.WPS bannerAdapter, Context context, Bundle bundle, AppLovinAdSize appLovinAdSize, AdSize adSize) {
        this.kind = 2;
        this.defaultDir = bannerAdapter;
        this.baseDir = context;
        this.rewardDir = bundle;
        this.brandDir = appLovinAdSize;
        this.splashDir = adSize;
    }
}
