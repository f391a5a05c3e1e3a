/*
 * Shows the error dialog's content inside a Compose Dialog, routing dismiss requests to
 * onDismissAction.
 */
package co.fentetia.m3.theme.dialogs.errordialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showErrorDialog(model: ErrorDialogModel, actions: ErrorDialogActions) {
    // Back press and taps outside are both turned off, so neither of them triggers
    // onDismissRequest.
    Dialog(
        onDismissRequest = actions.onDismissAction,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        ErrorDialogContent(model, actions)
    }
}
