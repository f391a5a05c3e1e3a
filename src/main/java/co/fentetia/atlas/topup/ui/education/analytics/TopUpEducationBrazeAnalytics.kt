package co.fentetia.atlas.topup.ui.education.analytics

/**
 * The type the Braze helper is bound to in the activity scope; TopUpBrazeHelper implements its event call.
 */
interface TopUpEducationBrazeAnalytics {
    fun logBrazeEvent(event: String, properties: Map<*, *>)
}
