/*
 * Callback contract that receives the WebView whose page has finished loading.
 */
package brilalio;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface PageFinishedListener {
    void onPageFinished(@NotNull WebView view);
}
