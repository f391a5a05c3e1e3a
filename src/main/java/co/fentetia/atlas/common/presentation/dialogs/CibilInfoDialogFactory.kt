/*
 * Builds a plain informational AlertDialog whose title, message and single button label all come
 * from CibilInfoStrings.
 */
package co.fentetia.atlas.common.presentation.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.fentetia.app.CibilInfoStrings

object CibilInfoDialogFactory {
    fun create(context: Context): AlertDialog {
        // The positive button has a null listener, so tapping it only dismisses the dialog. The
        // dialog is created but not shown; the caller must call show().
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(CibilInfoStrings.title)
            .setMessage(CibilInfoStrings.message)
            .setPositiveButton(CibilInfoStrings.positiveButton, null)
            .create()

        return alertDialog
    }
}
