package co.fentetia.utilities

/**
 * An action run at most once until it is reset (in no file; written from its callers: `run()` runs it the first time,
 * `reset()` lets the next `run()` run it again).
 */
class ResettableLazy(private val action: () -> Unit) {
    private var done = false

    fun run() {
        if (!done) {
            action()
            done = true
        }
    }

    fun reset() {
        done = false
    }
}
