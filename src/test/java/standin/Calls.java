package standin;

import static org.junit.Assert.*;

import java.util.*;
import java.util.function.BiFunction;

/** Test helper: arguments for a dispatcher, and the check that it hands them on to one recorded call. */
public final class Calls {
  static final List<Object> made = new ArrayList<>();

  /** Notes a fresh c: a proxy for an interface, the app for a Context, else made without a constructor. */
  public static <T> T o(Class<T> c) {
    try {
      var f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      f.setAccessible(true);
      return v(c.isInterface() ? rec(c, new ArrayList<>(), "", false) : c.cast(c == android.content.Context.class
          ? org.robolectric.RuntimeEnvironment.getApplication()
          : ((sun.misc.Unsafe) f.get(null)).allocateInstance(c == android.view.ViewGroup.class ? android.widget.FrameLayout.class : c)));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** A proxy logging each call but equals as prefix + method name (+ first argument if with); booleans answer true. */
  public static <T> T rec(Class<T> type, List<Object> log, String prefix, boolean with) {
    return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      if (m.getName().equals("equals")) return p == a[0];
      log.add(prefix + m.getName() + (with && a != null ? a[0] : ""));
      return m.getReturnType() == boolean.class;
    }));
  }

  /** Notes x. */
  public static <T> T v(T x) {
    made.add(x);
    return x;
  }

  /** dispatch must make one call to `call`, with what it noted, then more. */
  public static void check(String call, Runnable dispatch, Object... more) {
    made.clear();
    StandIn.calls.clear();
    dispatch.run();
    made.addAll(List.of(more));
    List<List<Object>> calls = StandIn.callsTo(call);
    assertEquals(call, 1, calls.size());
    assertEquals(call, made.size(), calls.get(0).size());
    for (int i = 0; i < made.size(); i++) assertSame(call, made.get(i), calls.get(0).get(i));
  }

  /**
   * Per spec ("3 Dk.a"), make's dispatcher for id 3 must hand its n slots, in order, to that call. Each slot gets a fresh
   * object of the type the dispatcher casts it to, learnt from the ClassCastException an Object there causes (the casts
   * must come in slot order).
   */
  public static void typed(int n, BiFunction<Integer, Object[], Runnable> make, String... specs) throws Exception {
    for (String spec : specs) {
      int id = Integer.parseInt(spec.replaceAll(" .*", ""));
      Object[] args = new Object[n];
      Class<?>[] types = new Class<?>[n];
      Arrays.fill(args, new Object());
      for (int i = 0; i < n; i++) {
        try {
          make.apply(id, args).run();
        } catch (ClassCastException e) {
          String type = e.getMessage().replaceAll(".* cannot be cast to class (\\S+) .*", "$1");
          args[i] = o(types[i] = Class.forName(type, false, make.getClass().getClassLoader()));
        }
      }
      check(spec.replaceAll(".* ", ""), () -> make.apply(id, Arrays.stream(types).map(Calls::o).toArray()).run());
    }
  }
}
