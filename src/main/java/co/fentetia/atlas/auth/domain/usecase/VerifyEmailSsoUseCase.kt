package co.fentetia.atlas.auth.domain.usecase

/**
 * Type under which VerifyEmailSsoUseCaseImpl is bound in ActivityScope.
 */
interface VerifyEmailSsoUseCase
