/*
 * The random property returns local.get() on every access, so values come from the
 * RandomThreadLocal, not from a generator held by this object.
 */
package app.random

class PerThreadRandom : PlatformRandom(0) {

  @JvmField
  val local = RandomThreadLocal(0)

  override val random: java.util.Random
    get() = local.get()
}
