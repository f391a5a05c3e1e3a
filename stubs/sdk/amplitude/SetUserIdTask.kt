// Stand-in for the analytics SDK's task that sets the client's user id, written from its caller.
package amplitude

class SetUserIdTask(
    private val owner: AmplitudeClient,
    private val client: AmplitudeClient,
    private val userId: String?,
) : Runnable {
    override fun run() {
        client.userId = userId
    }
}
