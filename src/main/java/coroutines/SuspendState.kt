package coroutines

object SuspendState {
    /** Returned by a suspending call that will resume its continuation later. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
