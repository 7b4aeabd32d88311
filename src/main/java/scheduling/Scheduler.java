package scheduling;

import persistence.EventStorage;

import sync.SyncGuard;

/**
 * Makes sure every context with stored events has its upload scheduled; the work runs on
 * executor.
 */
public final class Scheduler {
    public final Object executor;
    public final EventStorage storage;
    public final WorkScheduling workScheduling;
    public final SyncGuard guard;

    public Scheduler(Object executor, EventStorage storage, WorkScheduling workScheduling, SyncGuard guard) {
        this.executor = executor;
        this.storage = storage;
        this.workScheduling = workScheduling;
        this.guard = guard;
    }
}
