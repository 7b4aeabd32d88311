/*
 * Robolectric tests for EnjoyPayActivity, a web view opened on a payment page URL. They cover how
 * its WebViewClient routes followed links, how downloads are saved and how popup windows are
 * shown. Setup creates AppActivity so that EnjoyPayActivity.open has an activity to start from,
 * then builds the pay activity from the started intent and takes the web view as the content
 * view's first child. By default Robolectric lets every startActivity succeed. strict() then
 * allows only intents registered through canOpen, which is how each test reaches the fallback
 * branches after checking the preferred target.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnjoyPayActivityTest {
    private EnjoyPayActivity pay;
    private WebView web;

    @Before
    public void open() {
        // open starts from AppActivity.instance, so an AppActivity must be created first.
        Robolectric.buildActivity(AppActivity.class).create();
        EnjoyPayActivity.open("https://pay.example/order");
        Intent start = shadowOf(AppActivity.instance).getNextStartedActivity();
        // Only create() runs, since the tests need the view and its clients, not a resumed
        // activity.
        pay = Robolectric.buildActivity(EnjoyPayActivity.class, start).create().get();
        web = (WebView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The page follows a link: the view's client decides. */
    private static boolean click(WebView view, String url) {
        // The dynamic proxy answers every WebResourceRequest method with the parsed URI, which is
        // what the client's getUrl call reads.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
        // true means the client handled the link itself; false lets the web view load it as usual.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request);
    }

    private boolean click(String url) {
        return click(web, url);
    }

    private Intent next() {
        return shadowOf(pay).getNextStartedActivity();
    }

    private void started(String uri, String pkg) {
        Intent i = next();
        // Action, data and package are joined so that one assertion covers all three; a null
        // package prints as null.
        assertEquals(Intent.ACTION_VIEW + " " + uri + " " + pkg, i.getAction() + " " + i.getDataString() + " " + i.getPackage());
    }

    /** From now on only intents registered with canOpen start. */
    private void strict() {
        shadowOf(pay.getApplication()).checkActivities(true);
    }

    private void canOpen(String uri, String pkg) {
        // Registers a handler for exactly this view intent and package, so a strict start of it
        // resolves.
        shadowOf(pay.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg), new ResolveInfo());
    }

    @Test
    public void openLoadsThePageWithItsSettings() {
        // open hands its URL straight to the web view's load.
        assertEquals("https://pay.example/order", shadowOf(web).getLastLoadedUrl());
        WebSettings s = web.getSettings();
        // JavaScript, DOM storage and multiple windows, including windows opened automatically by
        // script, must all be on.
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.supportMultipleWindows() && s.getJavaScriptCanOpenWindowsAutomatically());

        WebView asked = new WebView(pay);
        // With the flag true, init removes the "; wv" marker from the user agent and keeps the
        // rest unchanged.
        asked.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 14; Px Build/AP1A; wv) Chrome/1");
        EnjoyPayViewConfiguration.init(asked, true, new EnjoyPayJumpHandler(pay));
        assertEquals("Mozilla/5.0 (Linux; Android 14; Px Build/AP1A) Chrome/1", asked.getSettings().getUserAgentString());
    }

    @Test
    public void storeLinksOpenTheStoreApps() {
        // Store web links are rewritten into app URIs aimed at the matching store package, while a
        // market link keeps its URI and goes to the Play app.
        assertTrue(click("https://play.google.com/store/apps/details?id=com.x"));
        started("market://details?id=com.x", "com.android.vending");
        assertTrue(click("https://www.rustore.ru/catalog/app/com.x"));
        started("rustore://apps.rustore.ru/app/com.x", "ru.vk.store");
        assertTrue(click("market://details?id=com.y"));
        started("market://details?id=com.y", "com.android.vending");

        // Under strict checks, com.x's market URI goes to the other registered store package.
        // com.y's market link falls back to its Play web page in the browser, the only handler
        // given.
        strict();
        canOpen("market://details?id=com.x", "ru.vk.store");
        canOpen("https://play.google.com/store/apps/details?id=com.y", "com.android.chrome");
        assertTrue(click("https://play.google.com/store/apps/details?id=com.x"));
        started("market://details?id=com.x", "ru.vk.store");
        assertTrue(click("market://details?id=com.y"));
        started("https://play.google.com/store/apps/details?id=com.y", "com.android.chrome");
    }

    @Test
    public void intentLinksStartOrFallBack() {
        // An intent: link with scheme zxing, a target package and a percent-escaped browser
        // fallback URL.
        String link = "intent://scan/#Intent;scheme=zxing;package=com.z;S.browser_fallback_url=https%3A%2F%2Ffb.example%2F;end";
        // When starting is allowed, the link becomes a browsable zxing view intent for that
        // package.
        assertTrue(click(link));
        Intent i = next();
        assertEquals("zxing://scan/ com.z", i.getDataString() + " " + i.getPackage());
        assertTrue(i.hasCategory(Intent.CATEGORY_BROWSABLE));

        // Under strict checks the app can't start, so the unescaped fallback URL loads in the same
        // web view.
        strict();
        assertTrue(click(link));
        assertEquals("https://fb.example/", shadowOf(web).getLastLoadedUrl());
        canOpen("https://play.google.com/store/apps/details?id=com.z", "com.android.chrome");
        // After the replace the fallback is http; it is not loaded, and the package's store web
        // page opens in the browser instead.
        assertTrue(click(link.replace("https", "http")));
        started("https://play.google.com/store/apps/details?id=com.z", "com.android.chrome");
    }

    @Test
    public void otherSchemesStartViewOrFallBack() {
        // Other schemes start a plain view intent with no package, while a plain https link
        // returns false so the web view loads it itself and nothing starts.
        assertTrue(click("tel:123"));
        started("tel:123", null);
        assertFalse(click("https://pay.example/next"));
        assertNull(next());

        strict();
        canOpen("https://fb.example/p", "com.b");
        // An app: link with packageId and url starts that url in the named package; one with
        // navigate_url loads it in the web view instead.
        assertTrue(click("app://x?packageId=com.b&url=https://fb.example/p"));
        started("https://fb.example/p", "com.b");
        assertTrue(click("app://x?navigate_url=https://n.example/"));
        assertEquals("https://n.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void dataUrlDownloadsAreSaved() throws Exception {
        // Data URL downloads are written to the app's external Downloads folder under a
        // 32-hex-digit name, with an extension taken from the MIME type; other URLs go to the
        // browser.
        DownloadListener d = shadowOf(web).getDownloadListener();
        // A base64 body, a percent-encoded body and a URL with no comma: only the first two
        // produce files.
        d.onDownloadStart("data:text/plain;base64,aGk=", "", "", "text/plain", 2);
        d.onDownloadStart("data:text/html,%3Cb%3Ehi%3C%2Fb%3E", "", "", "text/html", 9);
        d.onDownloadStart("data:text/plain", "", "", "text/plain", 0);
        File dir = pay.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] saved = dir.listFiles();
        assertEquals(2, saved.length);
        for (File f : saved) {
            String name = f.getName();
            assertTrue(name, name.matches("[0-9a-f]{32}\\.(txt|html)"));
            assertEquals(name.endsWith(".txt") ? "hi" : "<b>hi</b>", new String(Files.readAllBytes(f.toPath())));
        }
        // A toast reports the saved path.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File save:" + dir + "/"));
        for (File f : saved) f.delete();
        // A broken base64 body saves nothing, while a charset parameter before base64 is accepted.
        d.onDownloadStart("data:text/plain;base64,a", "", "", "text/plain", 1);
        d.onDownloadStart("data:text/plain;charset=utf-8;base64,aGk=", "", "", "text/plain", 2);
        saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertEquals("hi", new String(Files.readAllBytes(saved[0].toPath())));
        saved[0].delete();
        // Percent escapes are decoded, but + stays a plus sign rather than becoming a space.
        d.onDownloadStart("data:text/plain,a+b%25", "", "", "text/plain", 4);
        saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertEquals("a+b%", new String(Files.readAllBytes(saved[0].toPath())));

        // A non-data URL is handed to the browser package as a view intent.
        d.onDownloadStart("https://files.example/a.pdf", "", "", "application/pdf", 1);
        started("https://files.example/a.pdf", "com.android.chrome");
    }

    private WebView popup() {
        // onCreateWindow puts the new web view into this transport, carried in the message, which
        // is how the popup is handed back.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The arguments say the window is not a dialog and was opened by a user gesture.
        assertTrue(chrome.onCreateWindow(web, false, true, new Handler(Looper.getMainLooper()).obtainMessage(0, transport)));
        return transport.getWebView();
    }

    @Test
    public void popupsOpenInADialogThatCloses() {
        WebView popup = popup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Links in the popup go through the same routing; tel:1 starts once the looper runs.
        assertTrue(click(popup, "tel:1"));
        shadowOf(Looper.getMainLooper()).idle();
        started("tel:1", null);
        // Under strict checks tel:2 has no handler, and the dialog stays open.
        strict();
        assertTrue(click(popup, "tel:2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // A close requested by the page dismisses the dialog.
        shadowOf(popup).getWebChromeClient().onCloseWindow(popup);
        assertFalse(dialog.isShowing());

        popup = popup();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button also closes the dialog and destroys the popup web view.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(popup).wasDestroyCalled());
    }
}
