package co.fentetia.recoveries.domain

/**
 * Has no members; GetRecoveriesStatusUseCaseImpl is bound to this type in ActivityScope.
 */
interface GetRecoveriesStatusUseCase
