package co.fentetia.atlas.talakyc.presentation.navigation

/**
 * A handler that can respond to KYC Navigation Request Events.
 */
interface KycNavigationEventHandler {
    fun handleEvent(event: co.fentetia.atlas.kyc.core.KycNavigationEvent)
}
