/*
 * Builds a dispatch task for one request from the shared parameters, publishers, storages and
 * callback, then executes it. Each invoke creates a fresh task.
 */
package app.core2

internal class RequestDispatchJob(
    private val params: RequestDispatchParams,
    private val request: RequestEnvelope,
    private val callback: RequestDispatchCallback,
) {
    suspend fun invoke() {
        val task = RequestDispatchTask(
            request,
            params.connector,
            params.internalEventPublisher,
            params.externalEventPublisher,
            params.storage,
            params.manager,
            params.serverConfig,
            params.cardStorage,
            callback,
        )
        task.execute()
    }
}
