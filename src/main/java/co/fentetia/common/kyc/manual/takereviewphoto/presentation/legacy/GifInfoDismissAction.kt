/*
 * A callable that closes the given AlertDialog when invoked.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy

import androidx.appcompat.app.AlertDialog

internal class GifInfoDismissAction(private val thisWith: AlertDialog) : () -> Unit {
    override fun invoke() {
        thisWith.dismiss()
    }
}
