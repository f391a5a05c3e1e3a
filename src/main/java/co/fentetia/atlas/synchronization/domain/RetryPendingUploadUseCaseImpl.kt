package co.fentetia.atlas.synchronization.domain

/**
 * Sends again the device-data documents that are still pending: read into the app's files, but
 * not yet sent (the upload failed, or the app stopped before it was done).
 */
class RetryPendingUploadUseCaseImpl(private val dataSyncInteractor: DataSyncInteractor) : RetryPendingUploadUseCase {
    override fun retry() = dataSyncInteractor.uploadPending()
}
