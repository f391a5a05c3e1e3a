/*
 * run suspends only to call the wrapped task's refresh.
 */
package app.core2

class SuspendedTaskRunner(private val task: RefreshOwner) {

    suspend fun run() {
        task.refresh()
    }
}
