package app.xml;

import android.view.ViewTreeObserver;

/**
 * Told when the layout of a view tree changes.
 */
public interface LayoutCallback extends ViewTreeObserver.OnGlobalLayoutListener {
}
