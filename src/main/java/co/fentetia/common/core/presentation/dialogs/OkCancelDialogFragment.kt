/*
 * Shows a title, a message and OK/Cancel buttons; callers set the fields and lambdas before
 * calling the guarded show().
 */
package co.fentetia.common.core.presentation.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.work.a_2
import l.d_2

class OkCancelDialogFragment : SafelyDisplayedDialogFragment() {

    /**
     * The click wrappers look these up only when clicked, so a lambda reassigned after the dialog
     * is built is still the one called.
     */
    var okClickListener: () -> Unit = {}
    var cancelClickListener: () -> Unit = {}

    /**
     * Read once in onCreateDialog and kept only in fields, never in arguments or saved state.
     */
    var title: String = ""
    var message: String = ""
    var okButtonText: String = ""
    var cancelButtonText: String = ""

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return with(a_2(requireContext())) {
            val params = c as d_2
            params.d = title
            params.f = message
            params.g = okButtonText
            params.h = DialogInterface.OnClickListener { _, _ ->
                okClickListener()
            }
            params.i = cancelButtonText
            params.j = DialogInterface.OnClickListener { _, _ ->
                cancelClickListener()
            }
            c()
        }
    }

    class Builder {

        val fragment = OkCancelDialogFragment()
    }
}
