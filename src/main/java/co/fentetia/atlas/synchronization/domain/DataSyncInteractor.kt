package co.fentetia.atlas.synchronization.domain

import co.fentetia.atlas.synchronization.DataSynchronizer

/**
 * Reads the device data into its document and sends the document to the document storage
 * service; a document that is not sent yet stays pending.
 */
interface DataSyncInteractor : DataSynchronizer {
    /** Sends each document that is still pending. */
    fun uploadPending()
}
