/*
 * Has no state of its own and forwards each supported draw to AbstractRandom.defaultRandom. Java
 * serialization writes SerializedRandom in place of this object.
 */
package app.random

import java.io.Serializable

class SerializableRandom : AbstractRandom(), Serializable {

  /**
   * Results depend only on defaultRandom, so two instances draw from the same source.
   */
  override fun nextBits(bitCount: Int): Int = AbstractRandom.defaultRandom.nextBits(bitCount)
  override fun nextLong(): Long = AbstractRandom.defaultRandom.nextLong()
  override fun nextInt(): Int = AbstractRandom.defaultRandom.nextInt()
  override fun nextInt(until: Int): Int = AbstractRandom.defaultRandom.nextInt(until)
  override fun nextInt(from: Int, until: Int): Int = AbstractRandom.defaultRandom.nextInt(from, until)

  // Not supported by this generator.
  override fun nextLong(from: Long, until: Long): Long = throw NullPointerException()

  // Serialized as the shared [SerializedRandom] instance.
  private fun writeReplace(): Any = SerializedRandom
}
