package co.fentetia.common.permissions.presentation

import android.content.DialogInterface
import co.fentetia.common.permissions.PermissionsStatus

/**
 * position fixes which button this listener serves; the clickPosition passed by the dialog is
 * ignored.
 */
internal class RationaleClickListener(
    private val requester: BasePermissionsRequester,
    // 0 for the positive button, any other value for the negative one
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, clickPosition: Int) {
        when (position) {
            0 -> {
                dialog.dismiss()
                with(requester) {
                    when (statusChecker.getPermissionStatus(activity, currentPermission)) {
                        // DENIED can still be prompted again; BLOCKED or any other status goes to
                        // settings.
                        PermissionsStatus.DENIED ->
                            (this as PermissionsRequesterFromCompose).permissionLauncher.launch(currentPermission)
                        else -> handlePermissionSettingsLaunch()
                    }
                }
            }

            else -> {
                dialog.dismiss()
                // The negative button ends the request as denied.
                requester.onRequestResult(false)
            }
        }
    }
}
