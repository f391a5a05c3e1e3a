package co.fentetia.atlas.synchronization.domain

/**
 * Retries the device-data uploads that are still pending. StatesManager calls it once a login has
 * finished without a PIN reset.
 */
interface RetryPendingUploadUseCase {
    fun retry()
}
