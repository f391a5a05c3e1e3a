/*
 * Builds and shows an AlertDialog with a single positive button, then hands the dialog to the
 * caller for further setup.
 */
package co.fentetia.common.utilities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    onAcceptClick: (DialogInterface) -> Unit,
    extraConfigurations: (Dialog) -> Unit
) {
    AlertDialog.Builder(context).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveText) { dialog, _ -> onAcceptClick(dialog) }
    }.create().apply {
        // Back presses and outside taps won't dismiss it, and extraConfigurations runs after
        // show(), so it works on the shown dialog.
        setCancelable(false)
        show()
        extraConfigurations(this)
    }
}
