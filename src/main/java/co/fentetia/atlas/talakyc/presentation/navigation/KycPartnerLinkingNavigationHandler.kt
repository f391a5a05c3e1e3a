package co.fentetia.atlas.talakyc.presentation.navigation

/**
 * A navigation handler for Partner Linking activities and screens.
 */
interface KycPartnerLinkingNavigationHandler
