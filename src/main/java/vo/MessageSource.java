package vo;

/**
 * Anything that can be written as a message.
 */
public interface MessageSource {
    Message toMessage();
}
