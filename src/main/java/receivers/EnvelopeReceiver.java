package receivers;

/**
 * Receives the code and content of a message, with the receipt of its delivery.
 */
public interface EnvelopeReceiver {
    void receive(int code, Object content, Receipt receipt);
}
