package json;

/**
 * A JSON element that can be put into an object.
 */
public abstract class JsonItem extends JsonNode {
}
