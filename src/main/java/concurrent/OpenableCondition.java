package concurrent;

/**
 * A condition threads wait on until it is opened; once open it stays open.
 */
public final class OpenableCondition {
    private boolean isOpen;

    /**
     * Opens the condition and wakes every waiting thread. Returns false when it was already open.
     */
    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    /**
     * Waits until the condition is open.
     */
    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
