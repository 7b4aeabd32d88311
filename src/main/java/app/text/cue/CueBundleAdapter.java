/*
 * One object serves as several callback types, and the int kind fixed at construction picks the
 * branch each method takes. As a Mapper it returns a handler target's simple class name, turns
 * track groups into a copied list of their items' data, or by default rebuilds a CaptionCue from a
 * Bundle, restoring custom spans and giving absent fields sentinel values. As a listener event it
 * casts to EventRecorder and, for kind 9, sets its status. As a feature callback it hands the
 * enabled flag to one of three InstrumentManager methods.
 */
package app.text.cue;

import source.SourceTracks;
import source.LoadDetails;
import source.MediaLoadData;
import source.SourceEntry;

import tracks.TrackItem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;

import callbacks.ListenerEvent;
import callbacks.ValueConsumer;

import captions.AnnotationSpan;
import captions.CaptionCue;
import captions.CaptionSpanKeys;
import captions.EmphasisSpan;
import captions.HorizontalInVerticalSpan;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import functions.Mapper;

import handlers.HandlerWrapper;

import lists.ListCopies;
import lists.ListTransforms;

import metadata.FrameFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

// Shared implementation of several callbacks; kind selects what each one does.
public final class CueBundleAdapter implements ValueConsumer, Mapper, ListenerEvent, FrameFilter, FeatureManager.Callback {
    /**
     * apply branches on 21, 22 and 24, invoke on 0 through 19, onCompleted on 26 and 27; every
     * other value takes each method's default branch.
     */
    public final int kind;

    public CueBundleAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Only dereferences the entry's content, so a null content throws NullPointerException and a
     * non-SourceEntry throws ClassCastException; nothing is stored.
     */
    @Override
    public void accept(Object value) {
        ((SourceEntry) value).content.getClass();
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 21: {
                HandlerWrapper sink = (HandlerWrapper)input;
                // Yields only the class's simple name, so targets of same-named classes in
                // different packages give equal results.
                return sink.target().getClass().getSimpleName();
            }
            case 22: {
                SourceTracks tracks = (SourceTracks)input;
                // A kind-24 adapter maps each TrackItem to its data field, so the transform yields
                // the data of every item in the groups, which ListCopies.copyOf then receives.
                CueBundleAdapter toData = new CueBundleAdapter(24);
                return ListCopies.copyOf(ListTransforms.transform(tracks.getTrackGroups().items, toData));
            }
            case 24: {
                return ((TrackItem) input).data;
            }
            default: {
                // Every field read from the bundle is optional except that spans need text; absent
                // values become sentinels below instead of failing.
                Bundle bundle = (Bundle)input;
                CharSequence text = bundle.getCharSequence(CaptionCue.KEY_TEXT);
                // Starts true and is cleared only when the window color key is absent, which later
                // blocks windowColorSet.
                boolean hasWindowColor = true;
                // Spans are restored only when both the text and the span list exist; otherwise
                // the text, possibly null, passes through unchanged.
                if (text != null) {
                    ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(CaptionCue.KEY_CUSTOM_SPANS);
                    if (spanBundles != null) {
                        // SpannableString.valueOf returns the same object when text already is
                        // one, and otherwise a spannable copy; spans go onto it and it replaces
                        // text.
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        for (Bundle spanBundle : spanBundles) {
                            int start = spanBundle.getInt(CaptionSpanKeys.KEY_START);
                            int end = spanBundle.getInt(CaptionSpanKeys.KEY_END);
                            int flags = spanBundle.getInt(CaptionSpanKeys.KEY_FLAGS);
                            // A missing type reads as -1, and like any unknown type it adds no
                            // span while the loop goes on.
                            int type = spanBundle.getInt(CaptionSpanKeys.KEY_TYPE, -1);
                            Bundle params = spanBundle.getBundle(CaptionSpanKeys.KEY_PARAMS);
                            if (type == 1) {
                                // Types 1 and 2 need a params bundle; null params, or for type 1 a
                                // missing annotation text, throws NullPointerException and aborts
                                // the whole conversion.
                                Objects.requireNonNull(params);
                                spannable.setSpan(new AnnotationSpan(Objects.requireNonNull(params.getString(AnnotationSpan.KEY_TEXT)),
                                        params.getInt(AnnotationSpan.KEY_POSITION)), start, end, flags);
                            } else if (type == 2) {
                                Objects.requireNonNull(params);
                                spannable.setSpan(new EmphasisSpan(params.getInt(EmphasisSpan.KEY_MARK_SHAPE),
                                        params.getInt(EmphasisSpan.KEY_MARK_FILL), params.getInt(EmphasisSpan.KEY_POSITION)),
                                        start, end, flags);
                            } else if (type == 3) {
                                // Type 3 carries no parameters, so params is not read.
                                spannable.setSpan(new HorizontalInVerticalSpan(), start, end, flags);
                            }
                        }
                    }
                }

                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CaptionCue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(CaptionCue.KEY_MULTI_ROW_ALIGNMENT);

                // A parcelled bitmap wins; the byte form is decoded only when it is missing, and
                // BitmapFactory returns null for bytes it cannot decode.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CaptionCue.KEY_BITMAP);
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(CaptionCue.KEY_BITMAP_BYTES);
                    bitmap = bitmapBytes != null ? BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length) : null;
                }

                float line;
                int lineType;
                // Line and line type are taken only as a pair: if either key is missing both get
                // sentinels, -3.4028235E38F (which is -Float.MAX_VALUE) and Integer.MIN_VALUE.
                if (bundle.containsKey(CaptionCue.KEY_LINE) && bundle.containsKey(CaptionCue.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(CaptionCue.KEY_LINE);
                    lineType = bundle.getInt(CaptionCue.KEY_LINE_TYPE);
                } else {
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }

                // Each single optional field uses the same sentinels: Integer.MIN_VALUE for ints,
                // -Float.MAX_VALUE for floats.
                int lineAnchor = bundle.containsKey(CaptionCue.KEY_LINE_ANCHOR)
                        ? bundle.getInt(CaptionCue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(CaptionCue.KEY_POSITION)
                        ? bundle.getFloat(CaptionCue.KEY_POSITION) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(CaptionCue.KEY_POSITION_ANCHOR)
                        ? bundle.getInt(CaptionCue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;

                float textSize;
                int textSizeType;
                // Like line, text size and its type are restored only together.
                if (bundle.containsKey(CaptionCue.KEY_TEXT_SIZE) && bundle.containsKey(CaptionCue.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(CaptionCue.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(CaptionCue.KEY_TEXT_SIZE_TYPE);
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }

                float size = bundle.containsKey(CaptionCue.KEY_SIZE)
                        ? bundle.getFloat(CaptionCue.KEY_SIZE) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(CaptionCue.KEY_BITMAP_HEIGHT)
                        ? bundle.getFloat(CaptionCue.KEY_BITMAP_HEIGHT) : -3.4028235E38F;

                int windowColor;
                if (bundle.containsKey(CaptionCue.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(CaptionCue.KEY_WINDOW_COLOR);
                } else {
                    // -16777216 is 0xFF000000 in hex; with the key absent this value is passed but
                    // windowColorSet is forced false.
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // True only when the flag is set and a color was present; for example, a flag of
                // true with no color key gives false.
                boolean windowColorSet = bundle.getBoolean(CaptionCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;

                int verticalType = bundle.containsKey(CaptionCue.KEY_VERTICAL_TYPE)
                        ? bundle.getInt(CaptionCue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear defaults to 0 rather than a sentinel, so an absent value means no shear.
                float shearDegrees = bundle.containsKey(CaptionCue.KEY_SHEAR_DEGREES)
                        ? bundle.getFloat(CaptionCue.KEY_SHEAR_DEGREES) : 0.0F;

                // Arguments are positional: textSizeType comes before textSize here, and
                // windowColorSet before windowColor, so keep the order when editing.
                return new CaptionCue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet,
                        windowColor, verticalType, shearDegrees);
            }
        }
    }

    // Accepts the frame ids "COMM" and "MLLT"; in major version 2 only the first three characters count.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // The || splits the two id groups; with majorVersion 2, ids 67, 79, 77 pass whatever id3
        // is, while any other version also needs id3 == 77.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public void invoke(Object destination) {
        // Every branch casts to EventRecorder, so another type throws ClassCastException and null
        // throws NullPointerException through getClass; only kind 9 changes any state.
        switch (this.kind) {
            case 0: 
            case 2: 
            case 8: {
                EventRecorder recorder = (EventRecorder)destination;
                recorder.getClass();
                return;
            }
            case 1: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 3: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 4: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 5: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 6: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 7: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 9: {
                EventRecorder recorder = (EventRecorder)destination;
                recorder.getClass();
                // The recorder's status becomes 1, and nothing else in this class writes it.
                recorder.status = 1;
                return;
            }
            case 10: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 11: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 12: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 13: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 14: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 15: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 16: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 17: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 18: {
                ((EventRecorder)destination).getClass();
                return;
            }
            case 19: {
                ((EventRecorder)destination).getClass();
                return;
            }
            // Kinds above 19, or negative ones, land here and act like kinds 0 through 8.
            default: {
                ((EventRecorder)destination).getClass();
            }
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Kinds 26 and 27 pick their own InstrumentManager method; every other kind, including
        // ones meant for apply or invoke, calls Lydp5w.
        switch (this.kind) {
            case 26: {
                InstrumentManager.UIm(enabled);
                return;
            }
            case 27: {
                InstrumentManager.HNuxXD(enabled);
                return;
            }
            default: {
                InstrumentManager.Lydp5w(enabled);
            }
        }
    }

    // The arguments are not stored; only the event kind is.
    public CueBundleAdapter(EventContext eventContext, LoadDetails loadDetails, MediaLoadData mediaLoadData, IOException error, boolean canceled) {
        // Kind 9 selects the invoke branch that sets the recorder's status to 1.
        this.kind = 9;
    }
}
