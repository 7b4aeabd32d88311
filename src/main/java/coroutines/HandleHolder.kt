package coroutines

import kotlinx.coroutines.DisposableHandle

/** Holds a handle to dispose when its owner is cancelled. */
class HandleHolder(@JvmField val handle: DisposableHandle)
