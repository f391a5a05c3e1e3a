/*
 * Runs the action on the first invokeOnce call only. If the action throws, it runs again on the
 * next call.
 */
package co.fentetia.utilities

class DoOnce(private val action: () -> Unit) {

    private var done = false

    fun invokeOnce() {
        if (!done) {
            action.invoke()
            done = true
        }
    }
}
