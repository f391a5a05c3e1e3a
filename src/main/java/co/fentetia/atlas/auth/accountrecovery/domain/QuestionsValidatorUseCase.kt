package co.fentetia.atlas.auth.accountrecovery.domain

/**
 * Callers depend on this type; QuestionsValidatorUseCaseImpl is bound to it in ActivityScope.
 */
interface QuestionsValidatorUseCase {

}
