package co.fentetia.common.permissions

import android.app.Activity
import co.fentetia.common.permissions.presentation.PermissionsStorage

/**
 * Determines the runtime check status of an Android permission
 */
class PermissionsStatusChecker(
    private val storage: PermissionsStorage,
    private val checker: PermissionsCheckerImpl
) {
    /**
     * Determines the check status of an Android permission
     */
    fun getPermissionStatus(activity: Activity, androidPermissionName: String): PermissionsStatus {
        // Order matters. A granted permission is GRANTED even if a rationale would show. A
        // rationale means DENIED before the stored flag is consulted. A missing key reads false,
        // giving NEW.
        return when {
            checker.isPermissionGranted(androidPermissionName) -> PermissionsStatus.GRANTED
            activity.shouldShowRequestPermissionRationale(androidPermissionName) -> PermissionsStatus.DENIED
            storage.preferences.getBoolean(androidPermissionName, false) -> PermissionsStatus.BLOCKED
            else -> PermissionsStatus.NEW
        }
    }

    /** A granted permission is no longer marked as asked for, so a later refusal is judged afresh. */
    fun onPermissionGranted(androidPermissionName: String) {
        storage.preferences.edit().remove(androidPermissionName).apply()
    }

    /** Holds nothing beyond its activity's life: the KYC permission screen calls this as it ends. */
    fun stop() = Unit
}
