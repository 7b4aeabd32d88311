package app.random

abstract class AbstractRandom : kotlin.random.Random() {
    companion object {
        /** The generator shared by [SerializableRandom]: one java.util.Random per thread. */
        @JvmField
        val defaultRandom: kotlin.random.Random = PerThreadRandom()
    }
}
