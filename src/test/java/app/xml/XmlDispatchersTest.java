/*
 * Checks that each dispatcher class in app.xml routes its opcode to the expected member. Most
 * cases hand the class, opcode and arguments to the typed or check helpers, and a few cases with
 * visible effects are run directly and asserted. Inside each run, invoke, onClick, onTouch or
 * onApplyWindowInsets method the opcode picks the branch, so every constructor pairs a target
 * object with an opcode.
 */
package app.xml;

import static org.junit.Assert.*;
import static standin.Calls.*;

import android.view.*;
import com.applovin.mediation.*;
import com.inmobi.media.*;
import java.util.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class XmlDispatchersTest {
  /**
   * Short aliases for argument classes that parseInvokers passes repeatedly.
   */
  static final Class<View> V = View.class;
  static final Class<XmlPullParser> P = XmlPullParser.class;
  static final Class<Ref.IntRef> T = Ref.IntRef.class;

  @Test
  public void dispatchRunnable() throws Exception {
    // Three arguments come from a and the opcode goes last; -1 is listed along with 0 to 28, and 9
    // is tested below.
    typed(3, (op, a) -> new DispatchRunnable(a[0], a[1], a[2], op), "0 Dk.a", "1 Ok.b", "2 bo.a", "3 ja.a", "4 ja.a",
        "5 l1.a", "6 tj.a", "7 va.a", "8 y3.a", "10 a.d0", "11 e2.UIm", "12 f1.UIm", "13 f1.HNuxXD", "14 f4.i7",
        "15 f4.qO", "16 k7.UIm", "17 l8.UIm", "18 MaxAdViewImpl.i7", "19 MaxFullscreenAdImpl.b_2.Lydp5w",
        "20 MaxFullscreenAdImpl.b_2.HNuxXD", "21 o8.UIm", "22 p5.HNuxXD", "23 s4.i7", "24 b_2.HNuxXD",
        "25 ImageViewUtils.qO", "26 t2.v", "27 w1.Hv", "28 z0.HNuxXD", "-1 AFa1zSDK.HNuxXD");
    // 9: the envelope's code and content reach the receiver with the receipt.
    List<Object> got = new ArrayList<>();
    var receipt = new receivers.Receipt();
    // The cast selects the receiver interface for the lambda, which records code, content and
    // receipt in call order.
    new DispatchRunnable(new messaging.Envelope(7, "c"), (receivers.EnvelopeReceiver) (c, o, r) -> got.addAll(List.of(c, o, r)),
        receipt, 9).run();
    assertEquals(List.of(7, "c", receipt), got);
  }

  @Test
  public void booleanTaskRunnable() {
    // The overloads differ: the two-argument form takes the value first and has no opcode.
    check("Tg.a", () -> new BooleanTaskRunnable(0, o(android.app.Activity.class), v(true)).run());
    check("l4.R", () -> new BooleanTaskRunnable(2, o(com.applovin.impl.l4.class), v(true)).run());
    check("mSR1MCKb.Hv", () -> new BooleanTaskRunnable(v(true), o(com.vungle.ads.internal.ui.mSR1MCKb.class)).run());
  }

  @Test
  public void caCallProvider() {
    check("ca.a", () -> new CaCallProvider(o(ca.class), 0).invoke());
    // For opcode 1 the check also names IncompleteLogFinalizer.
    check("ca.a", () -> new CaCallProvider(o(ca.class), 1).invoke(), "IncompleteLogFinalizer");
  }

  @Test
  public void ciValueProvider() throws Exception {
    // Opcode 0 maps to ci.c and opcode 1 to ci.b, which is not the letters' order.
    typed(1, (op, a) -> new CiValueProvider(op, (ci) a[0])::invoke, "0 ci.c", "1 ci.b");
  }

  @Test
  public void ecValueProvider() throws Exception {
    typed(1, (op, a) -> new EcValueProvider((Ec) a[0], op)::invoke, "0 Ec.b", "1 Ec.a");
  }

  @Test
  public void functionClickListener() throws Exception {
    // onClick also needs a view, so the factory returns a lambda that builds the listener and
    // clicks with a[1].
    typed(2, (op, a) -> () -> new FunctionClickListener(op, (Function1) a[0]).onClick((View) a[1]), "0 Ug.a", "1 Ug.b",
        "2 Ug.c", "3 Ug.d", "4 Ug.e", "5 Ug.f", "6 Ug.g", "7 Ug.h");
  }

  @Test
  public void functionTaskRunnable() {
    for (int i = 0; i < 3; i++) {
      // Copied into an effectively final local so that the lambda can capture it.
      int n = i;
      check("fh.a jh.a jh.b".split(" ")[i], () -> {
        Function1 f = o(Function1.class);
        new FunctionTaskRunnable(n, o(jh.class), f).run();
      });
    }
  }

  @Test
  public void intTaskRunnable() {
    Class<?>[] targets = {com.inmobi.media.e2.class, va.class, com.applovin.impl.adview.a.class,
        com.applovin.impl.sdk.i.a.class, com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer.class};
    for (int i = 0; i < 5; i++) {
      int n = i;
      // Every case is built with -2 first and the loop index as its opcode.
      check("e2.a va.a a.R i.UIm MaxAdPlacer.UIm".split(" ")[i], () -> new IntTaskRunnable(-2, n, o(targets[n])).run(), -2);
    }
    // 5 posts the text to the Lua function the int names.
    Cocos2dxLuaJavaBridge.calls.clear();
    // The two-argument form takes the Lua function id and the text.
    new IntTaskRunnable(12, "{}").run();
    assertArrayEquals(new Object[] {12, "{}"}, Cocos2dxLuaJavaBridge.calls.get(0));
  }

  @Test
  public void multiArgRunnable() {
    // The overloads are told apart by argument order and count; when an opcode is present, it
    // comes last.
    check("ji.a", () -> new MultiArgRunnable(o(ki.class), o(Di.class), v(true)).run());
    check("g0.UIm", () -> new MultiArgRunnable(o(com.applovin.impl.g0.class), v(true), o(Runnable.class), 1).run());
    check("t2.rBH69z", () -> new MultiArgRunnable(v(true), o(MaxAdRequestListener.class), v("s"), 2).run());
    check("t2.yxgSkedN", () -> new MultiArgRunnable(v(true), o(MaxAdRevenueListener.class), o(MaxAd.class), 3).run());
    check("Fa.puyCgrj", () -> new MultiArgRunnable(v(true), o(com.unity3d.mediation.LevelPlayAdInfo.class),
        o(com.ironsource.Fa.class), 4).run());
    check("v_2.s_2.UIm", () -> new MultiArgRunnable(o(com.ironsource.sdk.controller.v_2.s_2.class), v(true), v("s"), 5).run());
  }

  @Test
  public void objectClickListener() {
    // Opcode 0 pairs wj with an Image, and opcode 1 pairs FeedBackLinerLayout with a RadioButton.
    check("wj.a", () -> new ObjectClickListener(0, o(wj.class), o(com.inmobi.media.ads.network.inmobiJson.model.Image.class))
        .onClick(o(V)));
    check("FeedBackLinerLayout.HNuxXD", () -> new ObjectClickListener(1,
        o(com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout.class), o(android.widget.RadioButton.class))
        .onClick(o(V)));
  }

  @Test
  public void q5TouchListener() throws Exception {
    // a supplies the Q5, the view and the event, in that order.
    typed(3, (op, a) -> () -> new Q5TouchListener((Q5) a[0], op).onTouch((View) a[1], (MotionEvent) a[2]), "0 Q5.d",
        "1 Q5.a", "2 Q5.b", "3 Q5.c");
  }

  @Test
  public void stringTaskRunnable() throws Exception {
    typed(2, (op, a) -> new StringTaskRunnable((va) a[0], (String) a[1], op), "0 va.b", "1 va.a", "2 va.c");
  }

  @Test
  public void touchDispatcher() throws Exception {
    typed(2, (op, a) -> () -> new TouchDispatcher(op).onTouch((View) a[0], (MotionEvent) a[1]), "0 Nh.a", "1 wc.a",
        "2 a2.COy", "3 b_2.HNuxXD");
  }

  @Test
  public void ueValueProvider() throws Exception {
    // The opcode order does not follow the member letters, so the table fixes each mapping
    // explicitly.
    typed(1, (op, a) -> new UeValueProvider((ue) a[0], op)::invoke, "0 ue.g", "1 ue.c", "2 ue.e", "3 ue.h", "4 ue.b",
        "5 ue.a", "6 ue.f", "7 ue.d");
  }

  @Test
  public void viewClickListener() throws Exception {
    typed(2, (op, a) -> () -> new ViewClickListener((ae) a[0], op).onClick((View) a[1]), "0 ae.a", "1 ae.b");
  }

  @Test
  public void windowInsetsDispatcher() {
    check("to.a", () -> new WindowInsetsDispatcher(o(to.class), 0).onApplyWindowInsets(o(V), o(WindowInsets.class)));
    // Other opcodes hand the insets to AppActivity, which consumes them.
    assertSame(WindowInsets.CONSUMED, new WindowInsetsDispatcher(null, 1).onApplyWindowInsets(
        new View(org.robolectric.RuntimeEnvironment.getApplication()), new WindowInsets.Builder().build()));
  }

  @Test
  public void parseInvokers() throws Exception {
    // ParseAction has opcodes 0 and 1; ParseTaskInvoker has three, and its 0 and 1 both reach
    // Fl.a.
    typed(3, (m, a) -> new ParseAction((XmlPullParser) a[0], (Fl) a[1], (Ref.IntRef) a[2], m)::invoke, "0 Fl.b", "1 Fl.a");
    typed(3, (m, a) -> new ParseTaskInvoker(a[0], a[1], a[2], m)::invoke, "0 Fl.a", "1 Fl.a", "2 e_2.a");
    // XmlParseTask reaches Fl.a whether its Fl argument is second or third.
    check("Fl.a", () -> new XmlParseTask(o(P), o(Fl.class), o(T), o(T)).invoke());
    check("Fl.a", () -> new XmlParseTask(o(P), o(T), o(Fl.class), o(T)).invoke());
    // XmlListParseTask accepts both the list-and-ref shape and the int-ref shape.
    check("Fl.a", () -> new XmlListParseTask(o(P), o(Fl.class), o(ArrayList.class), o(Ref.ObjectRef.class), o(ArrayList.class)).invoke());
    check("Fl.a", () -> new XmlListParseTask(o(P), o(Fl.class), o(T), o(T), o(ArrayList.class)).invoke());
    // The copy result 3 is passed in, and the callback reaches qg.a.
    check("qg.a", () -> new PixelCopyCallback(o(T), o(qg.class)).onPixelCopyFinished(v(3)));
  }
}
