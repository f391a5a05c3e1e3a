package co.fentetia.atlas.userprofile.presentation.analytics

/**
 * The empty companion allows extension functions to be declared on
 * UserProfileAmplitudeAnalytics.Companion.
 */
interface UserProfileAmplitudeAnalytics {
    companion object
}
