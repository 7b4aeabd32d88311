package sync;

/**
 * Runs work that must not overlap other work on the same storage.
 */
public interface SyncGuard {
    void runCriticalSection(Runnable section);
}
