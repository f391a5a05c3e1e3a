package co.fentetia.atlas.auth.domain.usecase

/**
 * Handle login in this use case.
 */
interface LoginUseCase {
}
