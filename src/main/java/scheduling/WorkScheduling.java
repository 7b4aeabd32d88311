package scheduling;

/**
 * Schedules the upload of one context's events.
 */
public interface WorkScheduling {
    void schedule(Object context, int attemptNumber);
}
