package co.fentetia.common.permissions.api.domain

import co.fentetia.utilities.permissions.PermissionType

/**
 * Answers whether the app holds runtime permissions, by permission type or by manifest name.
 */
interface PermissionsChecker {
    fun filterUngranted(permissions: List<PermissionType>): List<PermissionType>

    fun arePermissionsGranted(permissions: List<PermissionType>): Boolean

    fun isPermissionGranted(permissionName: String): Boolean

    fun hasPermission(permissionName: String): Boolean = isPermissionGranted(permissionName)
}
