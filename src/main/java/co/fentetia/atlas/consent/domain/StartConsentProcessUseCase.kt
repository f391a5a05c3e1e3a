package co.fentetia.atlas.consent.domain

/**
 * Declares no members; startConsentProcess exists only on the implementation.
 */
interface StartConsentProcessUseCase
