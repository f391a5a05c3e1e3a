package co.fentetia.recoveries.domain

/**
 * The user's recoveries status; GetRecoveriesStatusUseCaseImpl is bound to this type in ActivityScope.
 */
interface GetRecoveriesStatusUseCase {
    suspend fun getStatus(): RecoveriesStatus
}
