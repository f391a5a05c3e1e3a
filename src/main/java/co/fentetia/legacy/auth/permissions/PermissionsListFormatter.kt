/*
 * Turns a list of permission types into one comma-separated string of localized titles.
 */
package co.fentetia.legacy.auth.permissions

import android.content.Context
import co.fentetia.legacy.app.StringIds
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

class PermissionsListFormatter @Inject constructor() {

    /**
     * Keeps list order and repeats duplicates, so [ACCOUNTS, SMS] gives "contacts title, SMS
     * title". An empty list gives "".
     */
    fun formatPermissions(context: Context, permissions: List<PermissionType>): String {
        return permissions.joinToString(", ") { formatPermissionTitle(it, context) }
    }

    /**
     * Each title is read from the given context's resources on every call, and nothing is cached.
     */
    private fun formatPermissionTitle(permissionType: PermissionType, context: Context): CharSequence {
        // The when has no else branch, so adding a PermissionType entry stops this compiling until
        // that entry gets a title.
        return when (permissionType) {
            PermissionType.ACCOUNTS -> context.getString(StringIds.permissionsRequiredContactsTitle)
            PermissionType.CALLS -> context.getString(StringIds.permissionsRequiredCallsTitle)
            PermissionType.LOCATION -> context.getString(StringIds.permissionsRequiredLocationTitle)
            PermissionType.SMS -> context.getString(StringIds.permissionsRequiredSmsTitle)
        }
    }
}
