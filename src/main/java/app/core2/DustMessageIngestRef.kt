/*
 * Forwards each received dust message to the connection manager for ingestion.
 */
package app.core2

internal class DustMessageIngestRef(

    private val receiver: ConnectionManager
) : (IDustMessage) -> Unit {


    override fun invoke(p0: IDustMessage) {
        receiver.ingestDustMessages(p0)
    }
}
