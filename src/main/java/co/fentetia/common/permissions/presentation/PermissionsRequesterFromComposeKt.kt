@file:JvmName("PermissionsRequesterFromComposeKt")

package co.fentetia.common.permissions.presentation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.app.ActivityOptionsCompat
import co.fentetia.common.permissions.LocalPermissionsStatusChecker
import co.fentetia.common.permissions.PermissionsStatus

/**
 * This method remembers a permissions requester and its two launchers for a compose screen
 */
@Composable
internal fun rememberPermissionsRequester(): PermissionsRequesterFromCompose {
    val storage = LocalPermissionsStorage.current
    val permissionsStatusChecker = LocalPermissionsStatusChecker.current
    val navigator = LocalAndroidAppSettingsNavigator.current
    // The launchers need a ComponentActivity; any other activity, or none, throws here.
    val activity = LocalActivity.current as? ComponentActivity
        ?: throw IllegalArgumentException("rememberPermissionsRequester must be used within a ComponentActivity context")

    // Built once per composition; it keeps the storage, checker, activity and navigator from the
    // first composition.
    val requester = remember {
        PermissionsRequesterFromCompose(
            permissionsStatusChecker = permissionsStatusChecker,
            permissionsStorage = storage,
            activity = activity,
            androidAppSettingsNavigator = navigator
        ).apply {
            // No-op launchers until the DisposableEffect below sets the registered ones
            permissionLauncher = object : ActivityResultLauncher<String>() {
                override val contract: ActivityResultContract<String, *>
                    get() = RequestPermission()

                override fun launch(input: String, options: ActivityOptionsCompat?) {}

                override fun unregister() {}
            }
            settingsLauncher = object : ActivityResultLauncher<Intent>() {
                override val contract: ActivityResultContract<Intent, *>
                    get() = StartActivityForResult()

                override fun launch(input: Intent, options: ActivityOptionsCompat?) {}

                override fun unregister() {}
            }
        }
    }

    // A refusal shows the rationale dialog, not onDenied; onDenied comes only from the dialog's
    // negative button or the settings return.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract = RequestPermission(),
            onResult = { granted ->
                if (granted) {
                    requester.onRequestResult(true)
                } else {
                    requester.handlePermissionRationaleMessage()
                }
            }
        )

    // Settings returns no permission result, so the status is rechecked; anything but GRANTED
    // counts as denied.
    val settingsLauncher =
        rememberLauncherForActivityResult(
            contract = StartActivityForResult(),
            onResult = {
                val status = permissionsStatusChecker.getPermissionStatus(activity, requester.currentPermission)
                requester.onRequestResult(status == PermissionsStatus.GRANTED)
            }
        )

    // Keyed on both launchers so the requester is repointed whenever either one is recreated.
    DisposableEffect(permissionLauncher, settingsLauncher) {
        requester.permissionLauncher = permissionLauncher
        requester.settingsLauncher = settingsLauncher
        onDispose {}
    }

    return requester
}
