// Stand-in for AndroidX Activity's ComponentActivity: the members the project's code uses; no library behind it.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
