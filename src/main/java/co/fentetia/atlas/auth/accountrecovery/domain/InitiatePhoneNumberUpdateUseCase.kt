package co.fentetia.atlas.auth.accountrecovery.domain

/**
 * Callers depend on this type; InitiatePhoneNumberUpdateUseCaseImpl is bound to it in
 * ActivityScope.
 */
interface InitiatePhoneNumberUpdateUseCase {
}
