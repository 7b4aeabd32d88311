package android.support.v4.media.session;

import app.serial.Serializer;

import descriptors.Descriptor;

/**
 * A serializer made nullable: it also accepts null, and describes values as the original does.
 */
public final class NullableSerializer implements Serializer {
    public final Serializer original;

    private NullableSerializer(Serializer original) {
        this.original = original;
    }

    /**
     * The nullable form of serializer; one already nullable is returned as it is.
     */
    public static Serializer nullable(Serializer serializer) {
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    @Override
    public Descriptor getDescriptor() {
        return original.getDescriptor();
    }
}
