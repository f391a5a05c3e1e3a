/*
 * Connects an AppCompatActivity's permission requests and its returns from app settings to
 * BasePermissionsRequester. The base class gets the two launchers through the overrides, and the
 * results come back through onPermissionRequestResult and onSettingsLauncherResult.
 */
package co.fentetia.common.permissions.presentation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.permissions.PermissionsStatusChecker

class PermissionsRequesterFromActivity(
    permissionsStatusChecker: PermissionsStatusChecker,
    storage: PermissionsStorage,
    activity: AppCompatActivity,
    appSettingsNavigator: AndroidAppSettingsNavigatorImpl,
) : BasePermissionsRequester(permissionsStatusChecker, storage, activity, appSettingsNavigator) {

    /**
     * Both launchers are registered while this object is built, so it must be created before the
     * activity reaches STARTED, or AndroidX throws.
     */
    private val permissionLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionRequestResult(permissions)
        }

    override fun getPermissionLauncher(): ActivityResultLauncher<Array<String>> = permissionLauncher

    /**
     * The result code and data are ignored, so coming back from settings only calls
     * onSettingsLauncherResult.
     */
    private val settingsLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onSettingsLauncherResult()
        }

    override fun getSettingsLauncher(): ActivityResultLauncher<Intent> = settingsLauncher
}
