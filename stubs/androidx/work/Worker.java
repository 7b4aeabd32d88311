// Stand-in for AndroidX WorkManager's Worker: doWork returns a Result; Result.UIm() is success.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    public Worker(Context context, WorkerParameters params) {
    }

    public abstract Result doWork();

    public static final class Result {
        private static final Result SUCCESS = new Result("Success");
        private final String name;

        private Result(String name) {
            this.name = name;
        }

        /** Result.success(). */
        public static Result UIm() {
            return SUCCESS;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
