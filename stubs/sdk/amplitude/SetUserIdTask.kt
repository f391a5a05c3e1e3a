// The analytics SDK's task that sets the client's user id, under the renamed name its caller uses: it hands on to
// the served SDK's setUserId (which runs at once on the log thread, where this task is posted).
package amplitude

class SetUserIdTask(
    private val owner: AmplitudeClient,
    private val client: AmplitudeClient,
    private val userId: String?,
) : Runnable {
    override fun run() {
        client.setUserId(userId)
    }
}
