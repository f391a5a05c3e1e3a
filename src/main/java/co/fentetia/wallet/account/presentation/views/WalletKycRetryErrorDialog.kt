/*
 * Shows a blocking error dialog for a failed KYC retry, with a title, a message and one negative
 * button. The button has no listener, so tapping it only dismisses the dialog.
 */
package co.fentetia.wallet.account.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.resources.StringResources

class WalletKycRetryErrorDialog : SafelyDisplayedDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside do not close it, so the button is the only way out.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.kycRetryErrorTitle)
            .setMessage(StringResources.kycRetryErrorMessage)
            .setNegativeButton(StringResources.kycRetryErrorButton, null)
            .create()
    }

    companion object {
        private val dialogTag = WalletKycRetryErrorDialog::class.java.simpleName
        fun getDialogTag() = dialogTag
        /**
         * Tags the fragment with its simple class name, which getDialogTag also returns for
         * lookups.
         */
        fun show(manager: FragmentManager) = WalletKycRetryErrorDialog().show(manager, getDialogTag())
    }
}
