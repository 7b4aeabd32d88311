/*
 * Joins strings in order with a single StringBuilder.
 */
package strings;

/**
 * String concatenation helper.
 */
public final class Concat {
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the text null, as StringBuilder.append does.
            sb.append(part);
        }
        return sb.toString();
    }
}
