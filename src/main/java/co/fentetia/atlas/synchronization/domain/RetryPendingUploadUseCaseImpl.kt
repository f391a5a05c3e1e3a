package co.fentetia.atlas.synchronization.domain

/**
 * The uploads that this retries are queued by the data synchronizer, which no source file holds
 * (DataSynchronizerModule names it and provides nothing), so there is no pending upload to run
 * again: retry returns at once until the synchronizer is in.
 */
class RetryPendingUploadUseCaseImpl : RetryPendingUploadUseCase {
    override fun retry() = Unit
}
