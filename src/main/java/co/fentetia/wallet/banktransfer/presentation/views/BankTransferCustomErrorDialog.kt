package co.fentetia.wallet.banktransfer.presentation.views

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * The message comes from the caller and is kept in the arguments, so a dialog that the fragment
 * manager restores shows it again; getMessage() never returns null.
 */
internal class BankTransferCustomErrorDialog() : BaseBankTransferErrorDialog() {

  constructor(message: String) : this() {
    arguments = bundleOf("message" to message)
  }

  /**
   * Never read, because the base class only falls back to the resource id when getMessage() is
   * null.
   */
  override fun getMessageResId() = 0

  override fun getMessage(): String {
    return requireArguments().getString("message")!!
  }

  companion object {

    private val TAG = BankTransferCustomErrorDialog::class.java.simpleName

    fun getTag() = TAG

    fun showWithMessage(manager: FragmentManager, message: String) {
      BankTransferCustomErrorDialog(message).show(manager, getTag())
    }
  }
}
