package co.fentetia.atlas.topup.ui.education.analytics

/**
 * Marker type the Braze helper is bound to in the activity scope; it declares no members.
 */
interface TopUpEducationBrazeAnalytics
