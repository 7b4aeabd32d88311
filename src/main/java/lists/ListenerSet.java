package lists;

import callbacks.ListenerEvent;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners that receive events by number. After release no event reaches them.
 */
public final class ListenerSet {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private boolean released;

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Hands event to each listener in turn; eventFlag names the event. */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        if (released) {
            return;
        }
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
