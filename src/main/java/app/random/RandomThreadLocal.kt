package app.random

/** Gives each thread its own java.util.Random; [kind] is stored only. */
class RandomThreadLocal(@JvmField val kind: Int) : ThreadLocal<java.util.Random>() {
  override fun initialValue(): java.util.Random = java.util.Random()
}
