/*
 * Groups dialog entry points; showDialog passes the model and actions unchanged to
 * showErrorDialog, so it always shows the error dialog.
 */
package co.fentetia.m3.theme.dialogs

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.dialogs.errordialog.ErrorDialogActions
import co.fentetia.m3.theme.dialogs.errordialog.ErrorDialogModel
import co.fentetia.m3.theme.dialogs.errordialog.showErrorDialog

object TalaDialog {
    @Composable
    fun showDialog(model: ErrorDialogModel, actions: ErrorDialogActions) {
        showErrorDialog(model, actions)
    }

}
