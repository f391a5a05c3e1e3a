/*
 * Base for the bank transfer error alerts. Subclasses supply either a message string or a string
 * resource id, and onCreateDialog builds a non-cancelable alert with one OK button whose click
 * reaches the host's ErrorDialogListener. The host must implement that listener, or attaching
 * throws.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

abstract class BaseBankTransferErrorDialog : SafelyDisplayedDialogFragment() {

  private var listener: ErrorDialogListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    listener = if (context is ErrorDialogListener) {
      context
    } else {
      throw IllegalArgumentException("Activity should implement BankTransferErrorDialogListener interface")
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    isCancelable = false

    // A non-null getMessage() wins; getMessageResId() is read only when it returns null.
    val message = getMessage() ?: requireContext().getString(getMessageResId())

    return AlertDialog.Builder(requireContext())
      .setTitle(StringResources.errorDialogTitle)
      .setMessage(message)
      .setPositiveButton(android.R.string.ok) { _, _ -> this.onPositiveButtonClicked() }
      .create()
  }

  private fun onPositiveButtonClicked() {
    listener?.onPositiveClicked()
  }

  abstract fun getMessageResId(): Int

  abstract fun getMessage(): String?

  interface ErrorDialogListener {
    fun onPositiveClicked()
  }
}
