package co.fentetia.common.permissions.presentation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.utilities.logger.LOGE
import mx.com.tala.R

abstract class BasePermissionsRequester(
    val statusChecker: PermissionsStatusChecker,
    val storage: PermissionsStorage,
    val activity: ComponentActivity,
    val settingsNavigator: AndroidAppSettingsNavigator
) {
    /**
     * Set by runRequest and cleared only in onRequestResult; while true, beginRequest rejects new
     * permissions.
     */
    var isRequesting: Boolean = false

    /**
     * Action to invoke if the user grants a permission
     */
    var onGranted: (() -> Unit)? = null

    /**
     * Action to invoke if the user denies a permission
     */
    var onDenied: (() -> Unit)? = null

    /**
     * Holds the permission that we are currently asking for.
     */
    var currentPermission: String = ""

    data class PermissionsButtonResources(
        val positiveTextRes: Int,
        val negativeTextRes: Int
    ) {
        companion object
    }

    /**
     * Runs at most one callback, then ends the request so beginRequest accepts a new permission.
     */
    internal fun onRequestResult(granted: Boolean) {
        if (granted) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
        }
        isRequesting = false
    }

    /**
     * Action to invoke when we want to show the user a notice dialog that explains the use of a permission.
     */
    val handlePermissionRationaleMessage: () -> Unit = {
        val shouldShowRetry =
            statusChecker.getPermissionStatus(activity, currentPermission) == PermissionsStatus.DENIED

        val resources = if (shouldShowRetry) {
            // DENIED can still show the system prompt, so offer retry; otherwise only settings can
            // change it.
            PermissionsButtonResources(
                negativeTextRes = R.string.permissions_deny,
                positiveTextRes = R.string.permissions_retry,
            )
        } else {
            PermissionsButtonResources(
                negativeTextRes = R.string.permissions_cancel,
                positiveTextRes = R.string.permissions_settings,
            )
        }

        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.permissions_all_required_dialog_title)
            .setMessage(null)
            .setPositiveButton(
                /* textId = */ resources.positiveTextRes,
                /* listener= */ RationaleClickListener(
                    this,
                    0
                )
            )
            .setNegativeButton(
                /* textId = */ resources.negativeTextRes,
                /* listener= */ RationaleClickListener(
                    this,
                    1
                )
            )
            .show()
    }

    /**
     * Action to navigate to the app settings menu
     */
    val handlePermissionSettingsLaunch: () -> Unit = {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Opens this app's own details page in system settings.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        // The launchers are held by the compose implementation
        (this as PermissionsRequesterFromCompose).settingsLauncher.launch(intent)
    }

    companion object {

        /**
         * Sets the permission of a new request, unless a request is already in progress
         */
        fun BasePermissionsRequester.beginRequest(permission: String) {
            // A request already running keeps its permission; the new one is logged and dropped.
            if (this.isRequesting) {
                LOGE(
                    "Cannot request $permission. Complete current request $currentPermission first."
                )
                return
            }
            this.currentPermission = permission
        }

        /**
         * Grants, asks for or explains [currentPermission] depending on its status
         */
        fun BasePermissionsRequester.runRequest() {
            val permission = currentPermission
            val storage = storage
            val statusChecker = statusChecker
            val activity = activity

            // Marked before the status check so a beginRequest during the flow is rejected.
            isRequesting = true
            val permissionStatus = statusChecker.getPermissionStatus(activity, permission)
            when (permissionStatus) {
                // Already granted: finish at once without any prompt or dialog.
                PermissionsStatus.GRANTED -> onRequestResult(true)
                PermissionsStatus.NEW -> {
                    // Records that the system prompt was shown for this permission before it is
                    // launched.
                    storage.setPermissionRequested(permission)
                    (this as PermissionsRequesterFromCompose).permissionLauncher.launch(currentPermission)
                }

                // Both show the rationale dialog, which picks retry or settings buttons from the
                // status.
                PermissionsStatus.DENIED,
                PermissionsStatus.BLOCKED -> handlePermissionRationaleMessage()
            }
        }
    }
}
