/*
 * Shows a non-cancelable alert for a failed user-information submission, whose only button sends
 * the host home. onAttach stores the host context as a ProgressIndicatorView and throws
 * IllegalArgumentException if it is not one. The go-home button then calls goHome on that host,
 * and show adds a new instance under the class simple name as its tag.
 */
package co.fentetia.wallet.apply.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

class PostUserInformationErrorDialog : SafelyDisplayedDialogFragment() {

    /**
     * Set only in onAttach; stays uninitialized if the dialog is never attached.
     */
    private lateinit var homeListener: ProgressIndicatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProgressIndicatorView) {
            homeListener = context
        } else {
            throw IllegalArgumentException("Activity should implement UserInformationErrorDialog interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.userInformationErrorTitle)
            .setMessage(StringResources.postUserInformationErrorMessage)
            .setNegativeButton(StringResources.goHomeButton) { _, _ -> notifyHomeListener() }
            .create()
    }

    private fun notifyHomeListener() {
        // Checked because homeListener is lateinit; a click before onAttach would otherwise throw
        // UninitializedPropertyAccessException.
        if (::homeListener.isInitialized) {
            homeListener.goHome()
        }
    }

    companion object {
        val tag: String = PostUserInformationErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            PostUserInformationErrorDialog()
                .show(manager, tag)
        }
    }
}
