package app.random

import java.io.Serializable

/** The serialized form of [SerializableRandom]; reading it back gives a SerializableRandom. */
object SerializedRandom : Serializable {
  private const val serialVersionUID = 0L

  private fun readResolve(): Any = SerializableRandom()
}
