package co.fentetia.atlas.auth.accountrecovery.domain

/**
 * Callers depend on this type; VerifyAnswersUnAuthUseCaseImpl is bound to it in ActivityScope.
 */
interface VerifyAnswersUnAuthUseCase {
}
