/*
 * Checks the static helpers in class a: long arithmetic that throws only on overflow, null checks
 * when two functional objects are combined, an unmodifiable list copy, and a compare-and-set
 * through Unsafe. fails runs a block and requires it to throw exactly the given exception class.
 */
package j$.com.android.tools.r8;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import sun.misc.Unsafe;

public class R8HelperTest {
  static void fails(Class<?> type, Runnable r) {
    try {
      r.run();
      // Reached only if the block threw nothing, which fails the test.
      fail();
    } catch (RuntimeException e) {
      // The class must match exactly, so a subclass fails too.
      assertSame(type, e.getClass());
    }
  }

  @Test
  public void checkedArithmeticThrowsOnlyOnOverflow() {
    long min = Long.MIN_VALUE;
    // Each expected value pairs by position with the call in the second list, for example m(1<<31,
    // -(1<<31)) with -(1L<<62).
    assertEquals(asList(5L, -1L, min, -(1L << 62), 0L, -4L, -3L, 1L, -1L, 0L), asList(a.g(2, 3), a.n(2, 3), a.m(min, 1),
        a.m(1L << 31, -(1L << 31)), a.m(0, min), a.l(-7, 2), a.l(-6, 2), a.k(-7, 2), a.k(7, -2), a.k(-6, 2)));
    Class<?> ae = ArithmeticException.class;
    fails(ae, () -> a.g(Long.MAX_VALUE, 1));
    fails(ae, () -> a.n(min, 1));
    fails(ae, () -> a.m(min, -1));
    fails(ae, () -> a.m(-1, min));
    // 2^32 and 2^31 overflow here, while the matching call above with 2^31 and -2^31 fits.
    fails(ae, () -> a.m(1L << 32, 1L << 31));
    fails(ae, () -> a.l(1, 0));
  }

  /**
   * The field that the Unsafe offset below points at.
   */
  Object value;

  @Test
  public void combinersListEntryAndCas() throws Exception {
    Class<?> npe = NullPointerException.class;
    fails(npe, () -> a.c(v -> {}, null));
    fails(npe, () -> a.b(null, null));
    fails(npe, () -> a.d(v -> {}, null));
    fails(npe, () -> a.e(v -> {}, null));
    fails(npe, () -> a.a(v -> true, null));
    fails(npe, () -> a.f(v -> true, null));
    assertNotNull(a.f(null, v -> true)); // only the right-hand side is checked

    String[] items = {"p", "q"};
    List copy = a.i(items);
    // Changing the source array after the call leaves the copy unchanged.
    items[0] = "z";
    assertEquals(asList("p", "q"), copy);
    fails(UnsupportedOperationException.class, () -> copy.add("r"));
    // A null element is rejected.
    fails(npe, () -> a.i(new Object[]{"p", null}));

    // theUnsafe is read by reflection because Unsafe offers no public accessor.
    Field f = Unsafe.class.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    Unsafe unsafe = (Unsafe) f.get(null);
    long offset = unsafe.objectFieldOffset(R8HelperTest.class.getDeclaredField("value"));
    // value starts as null; the first call succeeds and stores first, the second call returns
    // false and leaves it.
    assertTrue(a.j(unsafe, this, offset, "first"));
    assertFalse(a.j(unsafe, this, offset, "second"));
    assertEquals("first", value);
  }
}
