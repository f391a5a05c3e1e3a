/*
 * Shows a non-cancelable two-button alert and forwards the user's choice to the host. onAttach
 * requires the context to implement the nested listener, onCreateDialog builds the alert, and each
 * button calls the matching listener method through its private handler. The companion's show()
 * adds a new instance tagged with the class's simple name.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

internal class BankListErrorDialog : SafelyDisplayedDialogFragment() {

  private var listener: BankListErrorDialogListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host that does not implement the listener makes attaching throw IllegalArgumentException,
    // so a missing callback shows up at once.
    listener = if (context is BankListErrorDialogListener) {
      context
    } else {
      throw IllegalArgumentException("Activity should implement BankListErrorDialogListener interface")
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    isCancelable = false
    return AlertDialog.Builder(requireContext())
      .setTitle(StringResources.errorDialogTitle)
      .setMessage(StringResources.bankListErrorMessage)
      .setPositiveButton(android.R.string.ok) { _, _ -> this.onPositiveButtonClicked() }
      .setNegativeButton(StringResources.bankListErrorNegativeButton) { _, _ -> this.onNegativeButtonClicked() }
      .create()
  }

  private fun onPositiveButtonClicked() {
    listener?.onPositiveClicked()
  }

  private fun onNegativeButtonClicked() {
    listener?.onNegativeClicked()
  }

  interface BankListErrorDialogListener {
    fun onPositiveClicked()
    fun onNegativeClicked()
  }

  companion object {

    private val TAG = BankListErrorDialog::class.java.simpleName

    fun getTag() = TAG

    fun show(manager: FragmentManager) {
      BankListErrorDialog().show(manager, getTag())
    }
  }
}
