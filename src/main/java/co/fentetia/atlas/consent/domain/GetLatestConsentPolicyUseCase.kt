package co.fentetia.atlas.consent.domain

/**
 * Declares no members; GetLatestConsentPolicyUseCaseImpl is bound to it in ActivityScope.
 */
interface GetLatestConsentPolicyUseCase
