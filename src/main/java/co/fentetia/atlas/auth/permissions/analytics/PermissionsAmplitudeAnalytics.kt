/*
 * Defines permissions-screen logging: screen views, button taps, verification passes and failures
 * that list the denied permissions.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType

interface PermissionsAmplitudeAnalytics {
    fun logPermissionsFailed(deniedPermissions: ArrayList<String>)
    fun logButtonTap(ctaKey: String)
    fun logVerification(processingType: AmplitudeProcessingType)
    fun logScreenViewed()
}
