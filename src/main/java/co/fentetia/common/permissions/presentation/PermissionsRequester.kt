/*
 * Asks the user for one runtime permission and suspends until there is an answer, which is true
 * only when the permission is granted. The entry point reads the current status and then returns
 * at once, launches the system prompt, or shows a rationale dialog. The prompt's result goes from
 * the launcher callback into a state flow. A coroutine on the activity's lifecycle scope waits on
 * that flow and then resumes the caller. A denial leads to the dialog, whose positive button may
 * prompt again, so the prompt and the dialog can alternate.
 */
package co.fentetia.common.permissions.presentation

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.permissions.PermissionStrings
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionsRequester @Inject constructor(
    private val permissionsStatusChecker: PermissionsStatusChecker,
    private val permissionsStorage: PermissionsStorage,
    private val settingsNavigator: SettingsNavigator,
    private val activity: ComponentActivity,
) {

    // Result of the last permission request; null while it is still pending.
    private val grantResult = MutableStateFlow<Boolean?>(null)

    /**
     * Registered at construction, since the Activity Result API accepts registration only before
     * the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::onPermissionResult,
        )

    /**
     * Only DENIED gets request labels, because its positive button prompts again; any other status
     * gets settings labels.
     */
    private fun buttonLabelsFor(permissionStatus: PermissionsStatus): ButtonLabels {
        return if (permissionStatus == PermissionsStatus.DENIED) {
            ButtonLabels.requestLabels()
        } else {
            ButtonLabels.settingsLabels()
        }
    }

    /**
     * Opening settings resolves to false, because the outcome there is not observed.
     */
    private suspend fun handlePositiveButtonClick(
        status: PermissionsStatus,
        permissionName: String,
        message: String?,
    ): Boolean = withContext(Dispatchers.Main) {
        if (status == PermissionsStatus.DENIED) {
            requestPermission(permissionName, message)
        } else {
            settingsNavigator.openSettings()
            false
        }
    }

    /**
     * A grant notifies the status checker and gives true; a denial gives whatever the rationale
     * dialog returns.
     */
    private suspend fun requestPermission(
        permissionName: String,
        message: String?,
    ): Boolean = suspendCoroutine { continuation ->
        grantResult.value = null

        permissionLauncher.launch(permissionName)

        activity.lifecycleScope.launch {
            // filterNotNull skips the null set just before the launch, so only this request's
            // answer ends the wait.
            val isGranted = grantResult.filterNotNull().first()
            if (isGranted) {
                permissionsStatusChecker.onPermissionGranted(permissionName)
                continuation.resume(true)
            } else {
                continuation.resume(showPermissionRationaleDialog(permissionName, message))
            }
        }
    }

    /**
     * Publishing the result here wakes the coroutine waiting in requestPermission.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        grantResult.value = isGranted
    }

    private suspend fun showPermissionRationaleDialog(
        permissionName: String,
        message: String?,
    ): Boolean = suspendCoroutine { continuation ->
        val status = permissionsStatusChecker.getPermissionStatus(activity, permissionName)
        // The status is read again, so after a fresh denial the labels show whether asking is
        // still possible.
        val buttonLabels = buttonLabelsFor(status)

        // The dialog is not cancelable, so only its two buttons can resume the continuation.
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(PermissionStrings.permissionRationaleTitle)
            .setMessage(message)
            .setPositiveButton(buttonLabels.positiveLabel) { dialog, _ ->
                dialog.dismiss()
                // A coroutine is needed because the click callback cannot suspend.
                activity.lifecycleScope.launch {
                    val result = handlePositiveButtonClick(status, permissionName, message)
                    continuation.resume(result)
                }
            }
            .setNegativeButton(buttonLabels.negativeLabel, NegativeClickListener(continuation))
            .show()
    }

    /**
     * Checks if the permission has been granted and if not requests it.
     * Shows a custom dialog when the permission was denied or blocked.
     */
    suspend fun checkAndRequestPermissionsIfNecessary(
        permissionName: String,
        message: String? = null,
    ): Boolean = withContext(Dispatchers.Main) {
        val status = permissionsStatusChecker.getPermissionStatus(activity, permissionName)
        // NEW first records in storage that the permission was requested and then prompts; DENIED
        // and BLOCKED go straight to the dialog.
        when (status) {
            PermissionsStatus.GRANTED -> true
            PermissionsStatus.NEW -> {
                permissionsStorage.setPermissionRequested(permissionName)
                requestPermission(permissionName, message)
            }
            PermissionsStatus.DENIED, PermissionsStatus.BLOCKED -> showPermissionRationaleDialog(permissionName, message)
        }
    }

    /**
     * String resource ids for the dialog's two buttons.
     */
    private class ButtonLabels(
        @StringRes val positiveLabel: Int,
        @StringRes val negativeLabel: Int,
    ) {
        companion object {
            fun settingsLabels() = ButtonLabels(
                PermissionStrings.settingsPositiveButton,
                PermissionStrings.settingsNegativeButton,
            )
            fun requestLabels() = ButtonLabels(
                PermissionStrings.requestPositiveButton,
                PermissionStrings.requestNegativeButton,
            )
        }
    }
}
