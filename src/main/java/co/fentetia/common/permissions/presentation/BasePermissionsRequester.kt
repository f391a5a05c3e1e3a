package co.fentetia.common.permissions.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.utilities.logger.Logger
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

    /** The activity, as the camera launch reads the app's declared permissions through it. */
    val context: Context get() = activity

    // The activity form (PermissionsRequesterFromActivity): the camera permission, asked unless the app declares no
    // camera use, any others added, the callbacks of the whole request and the message shown when it is refused.
    private var isCameraPermissionRequired = true
    private var deniedMessage: String? = null
    var onPermissionGranted: (() -> Unit)? = null
    var onPermissionDenied: (() -> Unit)? = null
    var onPermissionsGranted: (() -> Unit)?
        get() = onPermissionGranted
        set(value) { onPermissionGranted = value }

    // The redesigned KYC screens' form: a rationale screen of the caller's own, told once before the prompt when the
    // system would explain the camera, the callback of a full grant, and request(). No optional permission is asked
    // (the camera is required), so onOptionalPermissionsDenied is only held.
    var onRationaleRequested: (() -> Unit)? = null
    var onFullPermissionsGranted: (() -> Unit)? = null
    var onOptionalPermissionsDenied: (() -> Unit)? = null
    private var isRationaleShown = false

    /** Replaces the whole request's callback; null clears the one that an earlier request set. */
    fun setListener(listener: (() -> Unit)?) { onPermissionGranted = listener }

    /** Grants at once, tells the caller to explain (once), or prompts for the camera. */
    fun request() {
        val camera = Manifest.permission.CAMERA
        val rationaleRequested = onRationaleRequested
        when {
            statusChecker.getPermissionStatus(activity, camera) == PermissionsStatus.GRANTED -> onFullPermissionsGranted?.invoke()
            rationaleRequested != null && !isRationaleShown && activity.shouldShowRequestPermissionRationale(camera) -> {
                isRationaleShown = true
                rationaleRequested()
            }
            else -> requireNotNull(getPermissionLauncher()).launch(arrayOf(camera))
        }
    }

    /** The launcher of the system's permission prompt (the activity form registers it). */
    open fun getPermissionLauncher(): ActivityResultLauncher<Array<String>>? = null

    /** The launcher of the app's settings screen (the activity form registers it). */
    open fun getSettingsLauncher(): ActivityResultLauncher<Intent>? = null

    fun setDeniedMessage(message: String) { deniedMessage = message }

    /** Asks for the camera with the next request; [rationale] is not shown by this form. */
    fun addCameraPermission(rationale: String?) { isCameraPermissionRequired = true }

    fun setCameraPermissionRequired(required: Boolean) { isCameraPermissionRequired = required }

    /** Prompts for the permissions not granted yet; with none left, the request is granted at once. */
    fun requestPermissions() {
        val missing = listOfNotNull(Manifest.permission.CAMERA.takeIf { isCameraPermissionRequired })
            .filter { statusChecker.getPermissionStatus(activity, it) != PermissionsStatus.GRANTED }
        if (missing.isEmpty()) onPermissionGranted?.invoke() else requireNotNull(getPermissionLauncher()).launch(missing.toTypedArray())
    }

    /** The prompt's answers: granted when every permission is, else the denied message and callback. */
    fun onPermissionRequestResult(results: Map<String, Boolean>) {
        if (results.values.all { it }) {
            onPermissionGranted?.invoke()
            onFullPermissionsGranted?.invoke()
        } else {
            deniedMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
            onPermissionDenied?.invoke()
            onDenied?.invoke()
        }
    }

    /** Back from the settings screen: the permissions are checked again. */
    fun onSettingsLauncherResult() = requestPermissions()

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
                Logger.error(
                    this, "Cannot request $permission. Complete current request $currentPermission first."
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
