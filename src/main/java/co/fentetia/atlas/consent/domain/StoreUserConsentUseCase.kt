package co.fentetia.atlas.consent.domain

/**
 * Declares no members; the store methods are on ConsentRepoImpl.
 */
interface StoreUserConsentUseCase
