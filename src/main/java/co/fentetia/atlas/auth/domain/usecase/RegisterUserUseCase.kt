package co.fentetia.atlas.auth.domain.usecase

/**
 * Has no members; execute is reachable only through the concrete class.
 */
interface RegisterUserUseCase
