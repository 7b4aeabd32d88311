// Stand-in for AndroidX Lifecycle's Lifecycle: the type the project's code names; no library behind it.
package androidx.lifecycle;

public abstract class Lifecycle {
}
