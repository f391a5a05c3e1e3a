/*
 * Closes the dialog on the negative button and resumes the waiting coroutine with false.
 */
package co.fentetia.common.permissions.presentation

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NegativeClickListener(
    private val continuation: Continuation<Boolean>,
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        // Each continuation may be resumed only once.
        continuation.resume(false)
    }
}
