package formats;

import kotlin.jvm.functions.Function1;

/**
 * A serial format and the settings it reads and writes with.
 */
public final class Format {
    public final Configuration configuration;

    public Format(Configuration configuration) {
        this.configuration = configuration;
    }

    public static final class Configuration {
        /**
         * Enum values are matched whatever their letter case.
         */
        public final boolean caseInsensitiveEnums;
        /**
         * Maps a class property's name to its name in the format; null keeps names as they are.
         */
        public final Function1<String, String> namingStrategy;

        public Configuration(boolean caseInsensitiveEnums, Function1<String, String> namingStrategy) {
            this.caseInsensitiveEnums = caseInsensitiveEnums;
            this.namingStrategy = namingStrategy;
        }
    }
}
