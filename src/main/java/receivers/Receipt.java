package receivers;

/**
 * Passed with each message an EnvelopeReceiver receives, to tell it which delivery the message
 * belongs to.
 */
public final class Receipt {
}
