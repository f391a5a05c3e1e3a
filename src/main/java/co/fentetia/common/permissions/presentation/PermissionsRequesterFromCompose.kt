package co.fentetia.common.permissions.presentation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.common.permissions.PermissionsStatusChecker

/**
 * This version of [BasePermissionsRequester] implements the android permission flow in a compose screen.
 * It is created by the [rememberPermissionsRequester] method, which remembers this object across recompositions
 */
internal class PermissionsRequesterFromCompose(
    permissionsStatusChecker: PermissionsStatusChecker,
    permissionsStorage: PermissionsStorage,
    activity: ComponentActivity,
    androidAppSettingsNavigator: AndroidAppSettingsNavigator
): BasePermissionsRequester(
    statusChecker = permissionsStatusChecker,
    storage = permissionsStorage,
    activity = activity,
    settingsNavigator = androidAppSettingsNavigator
) {

    /**
     * This is the permission launcher associated with the class.
     * It is set by [rememberPermissionsRequester]
     */
    internal lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Opens app settings; its result rechecks currentPermission. Set by
     * rememberPermissionsRequester like permissionLauncher.
     */
    internal lateinit var settingsLauncher: ActivityResultLauncher<Intent>
}
