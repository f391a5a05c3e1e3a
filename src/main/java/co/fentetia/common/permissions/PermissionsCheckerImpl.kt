/*
 * Answers whether Android permissions are granted, using the application context. Both list
 * methods expand each PermissionType into its manifest strings and ask isPermissionGranted about
 * each string.
 */
package co.fentetia.common.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.utilities.permissions.getManifestStrings
import com.squareup.anvil.annotations.ContributesBinding
import androidx.core.content.ContextCompat

@ContributesBinding(
    boundType = PermissionsChecker::class,
    scope = AppScope::class,
)
class PermissionsCheckerImpl(
    private val context: Context,
) : PermissionsChecker {

    override fun filterUngranted(permissions: List<PermissionType>): List<PermissionType> {
        // A type counts as ungranted if any of its strings is refused. A type with two strings,
        // one granted and one refused, is kept here, and arePermissionsGranted returns false for
        // it.
        return permissions.filter { permission ->
            permission.getManifestStrings()
                .any { permissionString -> !isPermissionGranted(permissionString) }
        }
    }

    override fun arePermissionsGranted(permissions: List<PermissionType>): Boolean {
        if (permissions.isEmpty()) return true
        // Every string of every type must be granted. A type with no strings counts as granted,
        // and is never kept by filterUngranted.
        return permissions.all { permission ->
            permission.getManifestStrings()
                .all { permissionString -> isPermissionGranted(permissionString) }
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun isPermissionGranted(permissionName: String): Boolean {
        // An IllegalArgumentException from either check is reported as not granted rather than
        // thrown.
        return try {
            // Notification permission is answered by whether notifications are enabled
            if (permissionName == "android.permission.POST_NOTIFICATIONS") {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } else {
                ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
            }
        } catch (ex: IllegalArgumentException) {
            false
        }
    }
}
