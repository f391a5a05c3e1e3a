package co.fentetia.atlas.talakyc.presentation.navigation

/**
 * A navigation handler for Manual KYC activities and screens.
 */
interface KycManualNavigationHandler
