package co.fentetia.atlas.auth.permissions.analytics

interface PermissionsAmplitudeAnalytics {
    fun logPermissionsFailed(deniedPermissions: ArrayList<String>)
}
