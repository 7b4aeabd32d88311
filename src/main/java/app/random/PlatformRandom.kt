package app.random

/** Draws from the java.util.Random that [random] gives; [kind] is stored only. */
abstract class PlatformRandom(@JvmField val kind: Int) : AbstractRandom() {

  abstract val random: java.util.Random

  /** The upper [bitCount] bits of the next int; 0 bits give 0. */
  override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
  override fun nextInt(): Int = random.nextInt()
  override fun nextInt(until: Int): Int = random.nextInt(until)
  override fun nextLong(): Long = random.nextLong()
}
