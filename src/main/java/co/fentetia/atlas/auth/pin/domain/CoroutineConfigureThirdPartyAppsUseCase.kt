package co.fentetia.atlas.auth.pin.domain

/**
 * Declares no members; it serves only as the type this use case is bound to.
 */
interface CoroutineConfigureThirdPartyAppsUseCase
