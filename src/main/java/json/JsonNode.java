package json;

/**
 * Any JSON element.
 */
public abstract class JsonNode {
}
