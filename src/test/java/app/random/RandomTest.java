/*
 * Checks that the default generator keeps one Random per thread and that SerializableRandom draws
 * from the calling thread's generator, seeded here to 7. It also checks that serialized output
 * names app.random.SerializedRandom yet reads back as a SerializableRandom.
 */
package app.random;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.*;
import java.util.Random;
import org.junit.Test;

public class RandomTest {
  @Test
  public void perThreadGeneratorsAndSerializableDelegation() throws Exception {
    PerThreadRandom shared = (PerThreadRandom) AbstractRandom.defaultRandom;
    Random mine = shared.getRandom(), other[] = new Random[1];
    Thread thread = new Thread(() -> other[0] = shared.getRandom());
    thread.start();
    thread.join();
    assertSame(mine, shared.getRandom());
    assertNotSame(mine, other[0]);

    mine.setSeed(7);
    Random expected = new Random(7);
    SerializableRandom random = new SerializableRandom();
    // nextBits(8) must equal the next int shifted right by 24, i.e. its top 8 bits.
    assertEquals(asList(expected.nextInt(), expected.nextInt() >>> 24, expected.nextLong(), expected.nextInt(10), 0),
        asList(random.nextInt(), random.nextBits(8), random.nextLong(), random.nextInt(10), random.nextBits(0)));
    try {
      // This bounded nextLong form must throw NullPointerException.
      random.nextLong(1, 2);
      fail();
    } catch (NullPointerException expectedFailure) {
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(random);
    assertTrue(bytes.toString("ISO-8859-1").contains("app.random.SerializedRandom"));
    assertTrue(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject() instanceof SerializableRandom);
  }
}
