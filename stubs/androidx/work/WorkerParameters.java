// Stand-in for AndroidX WorkManager's WorkerParameters: nothing is read from it.
package androidx.work;

public class WorkerParameters {
}
