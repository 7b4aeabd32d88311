package json;

/**
 * A JSON element held in an object; toString gives its JSON text.
 */
public abstract class JsonValue extends JsonItem {
}
