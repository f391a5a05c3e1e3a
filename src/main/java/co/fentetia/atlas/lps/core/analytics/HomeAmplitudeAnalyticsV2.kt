/*
 * Declares the Home screen analytics calls for the screen view, invite card clicks and LPS card
 * clicks.
 */
package co.fentetia.atlas.lps.core.analytics

interface HomeAmplitudeAnalyticsV2 {
    fun logHomeViewedEvent()

    fun logInviteCardClicked()

    fun logLpsCardClickedEvent(lpsState: LpsCardAnalyticsState, ctaKey: String, ctaType: String?, ctaText: String?)

    companion object
}
