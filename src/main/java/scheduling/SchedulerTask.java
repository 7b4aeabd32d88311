package scheduling;

/**
 * Work for a Scheduler; kind 3 schedules each active context once, as its first attempt, inside
 * the guard's critical section.
 */
public final class SchedulerTask implements Runnable {
    public final Scheduler scheduler;
    public final int kind;

    public SchedulerTask(Scheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.guard.runCriticalSection(() -> {
            for (Object context : scheduler.storage.loadActiveContexts()) {
                scheduler.workScheduling.schedule(context, 1);
            }
        });
    }
}
