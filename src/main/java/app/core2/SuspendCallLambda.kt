package app.core2

/**
 * Suspending lambda that runs [RefreshOwner.refresh].
 */
internal class SuspendCallLambda
constructor(
    private val target: RefreshOwner
) {
    // Suspends until refresh returns; any exception from it reaches the caller.
    suspend operator fun invoke() {
        target.refresh()
    }
}
