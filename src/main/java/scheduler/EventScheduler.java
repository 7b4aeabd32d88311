package scheduler;

import backend.BackendLookup;

import persistence.EventStorage;

import scheduling.WorkScheduling;

import sync.SyncGuard;

import java.util.concurrent.Executor;

/**
 * The event scheduler with what it works with: the executor it runs on, the backends, the upload
 * scheduling, the event store and its guard.
 */
public final class EventScheduler {
    public final Executor executor;
    public final BackendLookup backendLookup;
    public final WorkScheduling workScheduling;
    public final EventStorage eventStorage;
    public final SyncGuard syncGuard;

    public EventScheduler(Executor executor, BackendLookup backendLookup, WorkScheduling workScheduling,
            EventStorage eventStorage, SyncGuard syncGuard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.workScheduling = workScheduling;
        this.eventStorage = eventStorage;
        this.syncGuard = syncGuard;
    }
}
