package countdown;

/**
 * Completes after remaining counts; counting past zero fails it. Guarded by lock.
 */
public final class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean completed;
    public Exception failure;

    public CountdownTask(long count) {
        this.remaining = count;
    }

    public void complete() {
        completed = true;
    }

    public void fail(Exception failure) {
        this.failure = failure;
        completed = true;
    }
}
