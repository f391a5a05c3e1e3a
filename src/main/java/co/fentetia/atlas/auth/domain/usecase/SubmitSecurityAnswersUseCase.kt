package co.fentetia.atlas.auth.domain.usecase

/**
 * Type under which SubmitSecurityAnswersUseCaseImpl is bound in ActivityScope.
 */
interface SubmitSecurityAnswersUseCase
