package aq

import qo.n_2

/**
 * Stand-in for the crash-reporting SDK's task that sets a custom key (named aq.f_2 in the code),
 * which the served firebase-crashlytics holds under its own name, not this one. The last argument
 * selects the task's kind in the code's calls; this task only sets keys.
 */
class f_2(
    private val core: n_2,
    private val key: String,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        core.setCustomKey(key, value)
    }
}
