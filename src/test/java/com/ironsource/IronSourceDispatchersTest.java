/*
 * Checks that each com.ironsource dispatcher sends its id or index to the expected member, using
 * the typed and check helpers.
 */
package com.ironsource;

import static standin.Calls.*;

import com.unity3d.mediation.LevelPlayAdInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceDispatchersTest {
  @Test
  public void dnohak() throws Exception {
    // The factory reads one target from a, with the id second; the ids run from 0 to 9.
    typed(1, (id, a) -> new Dnohak(a[0], id), "0 Ae.i7", "1 Ae.Hv", "2 Ae.HNuxXD", "3 Qf_2.HNuxXD", "4 Qf_2.UIm",
        "5 Qf_2$b.UIm", "6 R9.Lydp5w", "7 W2$a.UIm", "8 dc.puyCgrj", "9 ze.Hv");
  }

  @Test
  public void muqka() {
    // Index n is the last constructor argument and selects one of four cb members.
    for (int i = 0; i < 4; i++) {
      int n = i;
      check("cb.R cb.HNuxXD cb.H0wxALg cb.UIm".split(" ")[i], () -> new Muqka(o(cb.class), o(LevelPlayAdInfo.class), n).run());
    }
  }

  @Test
  public void auxcs() {
    check("Tb.UIm", () -> new Auxcs(o(Tb.class), 0).a(o(com.ironsource.sdk.controller.f.a.class)));
    check("Tb.Hv", () -> new Auxcs(o(Tb.class), 1).a(o(com.ironsource.sdk.controller.f.a.class)));
  }

  @Test
  public void sfiePyp() {
    // All thirteen arguments, most of them objects and a few plain values, go into a single run
    // that reaches q2$a.HNuxXD.
    check("q2$a.HNuxXD", () -> new SfiePyp(o(q2.class), o(D_2.class), o(xg.class), o(java.util.List.class),
        o(java.util.Map.class), v("id"), o(n2.class), o(org.json.JSONObject.class), o(org.json.JSONObject.class), v(2), v(5L),
        v(3), v("l")).run());
  }
}
