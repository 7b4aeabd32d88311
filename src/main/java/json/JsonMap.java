package json;

import app.serial.ElementMapper;

import java.util.Map;

/**
 * A JSON object: names mapped to elements, in the given map's order.
 */
public final class JsonMap extends JsonValue {
    public final Map<String, JsonValue> content;

    public JsonMap(Map<String, JsonValue> content) {
        this.content = content;
    }

    /**
     * Entries as {@code "name":value}, formatted by ElementMapper's entry branch, joined by commas
     * in braces.
     */
    @Override
    public String toString() {
        ElementMapper format = new ElementMapper(23);
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> entry : content.entrySet()) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(format.invoke(entry));
        }
        return builder.append('}').toString();
    }
}
