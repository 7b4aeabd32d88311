// Stand-in for AndroidX WorkManager's Worker: doWork returns a ListenableWorker.Result.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
    }

    public abstract Result doWork();
}
