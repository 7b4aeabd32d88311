/*
 * Writes strings as JSON string literals into a StringBuilder the caller owns.
 */
package text;

public final class Quoting {
    private Quoting() {
    }

    /**
     * Appends value as a JSON string: in double quotes, with quotes, backslashes and control
     * characters escaped. A null value is appended as "null" in quotes.
     */
    public static void appendQuoted(StringBuilder builder, String value) {
        // String.valueOf turns null into the text null, which is then quoted like any other value.
        String text = String.valueOf(value);
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Seven characters get their short JSON escape, and the default branch handles the
            // rest.
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    // Other characters below 0x20 become a backslash-u escape with four lowercase
                    // hex digits, e.g. char 1 becomes u0001 after the backslash.
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        // Everything from 0x20 up, non-ASCII included, is copied as it is, which
                        // JSON allows inside strings.
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
