package co.fentetia.recoveries.domain

/**
 * Implemented by GetRecoveriesStatusUseCaseImpl; declares the members that its callers use.
 */
interface GetRecoveriesStatusUseCase {
    suspend fun getStatus(): RecoveriesStatus
}
