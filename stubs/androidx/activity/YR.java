// Stand-in for AndroidX Activity's YR: the members the project's code uses; no library behind it.
package androidx.activity;

public class YR {
    public Runnable d0;
}
