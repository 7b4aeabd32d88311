package timedtext;

/**
 * Marks text that is cut from the cue before it is shown.
 */
public final class DeletedTextSpan {
}
