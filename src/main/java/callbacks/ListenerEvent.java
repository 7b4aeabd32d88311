package callbacks;

/**
 * An event sent to each listener in turn.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
