package androidx.room

import qo.n_2

/**
 * Stand-in for the crash-reporting SDK's task that sets the user identifier (named
 * androidx.room.f1_2 in the code), which the served firebase-crashlytics holds under its own name,
 * not this one. The first argument selects the task's
 * kind in the code's call; this task only sets the identifier.
 */
class f1_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val core: n_2,
    private val identity: String,
) : Runnable {
    override fun run() {
        core.setUserId(identity)
    }
}
