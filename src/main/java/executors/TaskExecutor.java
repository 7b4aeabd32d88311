package executors;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runs tasks on another executor; a task that throws is logged, so it cannot end the thread.
 */
public final class TaskExecutor {
    public final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void submit(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("TaskExecutor", "Background task failed", e);
            }
        });
    }
}
