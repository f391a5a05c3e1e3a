/*
 * Shows a non-cancelable user-information error alert with no retry option, only a go-home button
 * that calls the host's ProgressIndicatorView.goHome. onAttach stores the host and throws
 * IllegalArgumentException if it does not implement ProgressIndicatorView. show adds a new
 * instance to the given FragmentManager under the companion tag.
 */
package co.fentetia.wallet.apply.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

class UserInformationErrorDialogNoRetry : SafelyDisplayedDialogFragment() {

    private lateinit var homeListener: ProgressIndicatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProgressIndicatorView) {
            homeListener = context
        } else {
            throw IllegalArgumentException("Activity should implement GoHomeListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Non-cancelable, so the go-home button is the only way to dismiss it.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.userInformationErrorTitle)
            .setMessage(StringResources.userInformationErrorNoRetryMessage)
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
        val tag: String = UserInformationErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            UserInformationErrorDialogNoRetry()
                .show(manager, tag)
        }
    }
}
