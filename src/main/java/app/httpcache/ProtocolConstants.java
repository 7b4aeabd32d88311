package app.httpcache;

public final class ProtocolConstants {
    /** Options a cache entry is stored with: a buffer size and two optional values. */
    public static final class BufferConfig {
        public final int bufferSize;
        public final Object primary;
        public final Object secondary;

        public BufferConfig(int bufferSize, Object primary, Object secondary) {
            this.bufferSize = bufferSize;
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /** Points at a target object; subclasses give the target its type. */
    public static class Reference {
        public final Object target;

        public Reference(Object target) {
            this.target = target;
        }
    }
}
