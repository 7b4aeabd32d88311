package states

/**
 * A phase with the rank it holds against later phases.
 */
sealed class Phase(@JvmField val rank: Int)

/** The phase before anything happened; any phase replaces it. */
object InitialPhase : Phase(0)

/** A phase any later phase replaces. */
class ReplaceablePhase(rank: Int) : Phase(rank)

/** A phase only a phase of higher rank replaces. */
class ProgressPhase(rank: Int) : Phase(rank)

/** A phase nothing replaces. */
class FinalPhase(rank: Int) : Phase(rank)
