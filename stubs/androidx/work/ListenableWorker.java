// Stand-in for AndroidX WorkManager's ListenableWorker: the Result a worker returns; Result.success() is success.
package androidx.work;

public abstract class ListenableWorker {
    public static final class Result {
        private static final Result SUCCESS = new Result("Success");
        private final String name;

        private Result(String name) {
            this.name = name;
        }

        public static Result success() {
            return SUCCESS;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
