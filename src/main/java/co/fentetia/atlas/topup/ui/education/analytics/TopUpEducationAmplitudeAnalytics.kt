package co.fentetia.atlas.topup.ui.education.analytics

/**
 * The type the Amplitude helper is bound to in the activity scope; TopUpAmplitudeHelper implements its event call.
 */
interface TopUpEducationAmplitudeAnalytics {
    fun logAmplitudeEvent(event: String, properties: Map<*, *>)
}
