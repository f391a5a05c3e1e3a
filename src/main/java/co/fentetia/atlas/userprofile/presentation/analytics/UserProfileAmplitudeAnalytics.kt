package co.fentetia.atlas.userprofile.presentation.analytics

/**
 * The profile tab's Amplitude events: the screen viewed and the clicks on its controls. The empty
 * companion allows extension functions to be declared on UserProfileAmplitudeAnalytics.Companion.
 */
interface UserProfileAmplitudeAnalytics {
    fun trackScreenView()

    fun trackClick(ctaKey: String)

    companion object
}
