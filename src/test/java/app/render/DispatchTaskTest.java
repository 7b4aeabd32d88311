/*
 * Checks that DispatchTask, given five arguments and an integer kind, runs the call that the kind
 * selects. The typed helper gets kinds 0, 2, 3 and 5 with the expected call names. Kind 4 is
 * checked with concrete argument types, and the constructor without a kind is checked on its own.
 */
package app.render;

import static standin.Calls.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
  @Test
  public void eachKindReachesItsCall() throws Exception {
    typed(5, (kind, a) -> new DispatchTask(a[0], a[1], a[2], a[3], a[4], kind),
        "0 OidcSecurityUtil.UIm",
        "2 e1.qO",
        "3 MediationServiceImpl.Hv",
        "5 vb.a.HNuxXD");
    check("n2.UIm", () -> new DispatchTask(o(com.applovin.impl.n2.class), v(new androidx.lifecycle.Lifecycle() {}),
        o(com.applovin.sdk.AppLovinAd.class), o(android.widget.FrameLayout.class), o(android.app.Activity.class), 4).run());
    // The typed constructor takes text before payload.
    check("mSR1MCKb.Lydp5w", () -> new DispatchTask(o(app.webview.MraidCommandHandler.class), v("s"),
        o(json.JsonMap.class), o(com.vungle.ads.internal.ui.mSR1MCKb.class), o(android.webkit.WebView.class)).run());
  }
}
