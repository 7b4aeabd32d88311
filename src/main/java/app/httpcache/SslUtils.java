package app.httpcache;

import java.util.Collection;

public final class SslUtils {

    // A new array on every call, so callers may change it.
    public static String[] namesOf(Collection<String> names) {
        return names.toArray(new String[0]);
    }
}
