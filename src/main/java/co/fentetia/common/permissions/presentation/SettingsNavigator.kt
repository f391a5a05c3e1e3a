package co.fentetia.common.permissions.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

/**
 * Opens the app's page in the system settings, where the user can grant a permission that can no
 * longer be asked for (no file held it; written from [PermissionsRequester]).
 */
class SettingsNavigator @Inject constructor(private val activity: Activity) {
    fun openSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
