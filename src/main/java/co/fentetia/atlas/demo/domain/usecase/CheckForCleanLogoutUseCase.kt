package co.fentetia.atlas.demo.domain.usecase

/**
 * Whether the last logout was a clean one. Under ActivityScope it is bound to the no-op
 * implementation.
 */
interface CheckForCleanLogoutUseCase {
    suspend fun execute(): Boolean
}
