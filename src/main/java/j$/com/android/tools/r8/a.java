package j$.com.android.tools.r8;

import j$.util.Objects;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.LongConsumer;
import java.util.function.Predicate;

import sun.misc.Unsafe;

public abstract class a {

  /**
   * Each combiner checks only right for null; left is passed through unchecked.
   */
  public static Consumer c(Consumer left, Consumer right) {
    Objects.requireNonNull(right);
    return value -> {
      left.accept(value);
      right.accept(value);
    };
  }

  public static DoubleConsumer d(DoubleConsumer left, DoubleConsumer right) {
    Objects.requireNonNull(right);
    return value -> {
      left.accept(value);
      right.accept(value);
    };
  }

  public static LongConsumer e(LongConsumer left, LongConsumer right) {
    Objects.requireNonNull(right);
    return value -> {
      left.accept(value);
      right.accept(value);
    };
  }

  public static BiConsumer b(BiConsumer left, BiConsumer right) {
    Objects.requireNonNull(right);
    return (first, second) -> {
      left.accept(first, second);
      right.accept(first, second);
    };
  }

  public static Predicate a(Predicate left, Predicate right) {
    Objects.requireNonNull(right);
    return value -> left.test(value) && right.test(value);
  }

  public static Predicate f(Predicate left, Predicate right) {
    Objects.requireNonNull(right);
    return value -> left.test(value) || right.test(value);
  }

  public static long g(long x, long y) {
    long r = x + y;
    // Overflow happened exactly when the result's sign differs from both inputs. For example,
    // MAX_VALUE + 1 gives MIN_VALUE.
    if (((x ^ r) & (y ^ r)) < 0) {
      throw new ArithmeticException();
    }
    return r;
  }

  public static long m(long x, long y) {
    // Compute number of leading zeros of x.
    int numberOfLeadingZeros = Long.numberOfLeadingZeros(x);
    // Compute number of leading ones of x.
    int numberOfLeadingOnes = Long.numberOfLeadingZeros(~x);
    // Sum of the leading zeros and leading ones of x and y.
    int numberOfLeadingZerosX =
        numberOfLeadingZeros + numberOfLeadingOnes + Long.numberOfLeadingZeros(y)
            + +Long.numberOfLeadingZeros(~y);
    // With more than 65 leading zeros and ones in total the product cannot overflow.
    if (numberOfLeadingZerosX > 65) {
      return x * y;
    }
    // Special case to check for Long.MIN_VALUE * -1.
    if (numberOfLeadingZerosX >= 64 && (y != Long.MIN_VALUE || x >= 0)) {
      long product = x * y;
      // Check that x is zero or x is non-zero and the result does not overflow.
      if (x == 0 || product / x == y) {
        return product;
      }
    }
    throw new ArithmeticException();
  }

  public static long n(long x, long y) {
    long result = x - y;
    // Overflow only when x and y differ in sign and the result's sign differs from x. For example,
    // MIN_VALUE - 1.
    if (((x ^ y) & (x ^ result)) < 0) {
      throw new ArithmeticException();
    }
    return result;
  }

  public static long l(long x, long y) {
    // y == 0 throws ArithmeticException here. For x=-7, y=2, r is -3 and then becomes -4 (floor).
    long r = x / y;
    // if the signs are different and modulo not zero, round down
    if ((x ^ y) < 0 && (r * y != x)) {
      r--;
    }
    return r;
  }

  public static long k(long x, long y) {
    // For x=-7, y=2, mod is -1 and becomes 1, taking the sign of y.
    long mod = x % y;
    // if the signs are different and modulo not zero, adjust result
    if ((x ^ y) < 0 && mod != 0) {
      mod += y;
    }
    return mod;
  }

  /**
   * Both key and value must be non-null.
   */
  public static AbstractMap.SimpleImmutableEntry h(String key, String value) {
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }

  /**
   * Elements are copied into a new list, so later changes to items do not show. Any null throws
   * and the result cannot be modified.
   */
  public static List i(Object[] items) {
    List rlt = new ArrayList(items.length);
    for (Object o : items) {
      rlt.add(Objects.requireNonNull(o));
    }
    return Collections.unmodifiableList(rlt);
  }

  public static boolean j(Unsafe unsafe, Object holder, long offset, Object newValue) {
    // The field is set only while it is null. The loop retries when the swap fails but the field
    // still reads null, and gives up once another value is present.
    while (!unsafe.compareAndSwapObject(holder, offset, null, newValue)) {
      if (unsafe.getObject(holder, offset) != null) {
        return false;
      }
    }
    return true;
  }


}
