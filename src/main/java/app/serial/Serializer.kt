package app.serial

import descriptors.Descriptor

/** Turns values of one type into a serial form and back, as its [descriptor] describes. */
interface Serializer {
    val descriptor: Descriptor
}
