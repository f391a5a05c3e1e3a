package co.fentetia.wallet.banktransfer.presentation.views

import androidx.fragment.app.FragmentManager

/**
 * The message comes from the caller, and getMessage() never returns null.
 */
internal class BankTransferCustomErrorDialog(private val message: String) : BaseBankTransferErrorDialog() {
  /**
   * Never read, because the base class only falls back to the resource id when getMessage() is
   * null.
   */
  override fun getMessageResId() = 0

  override fun getMessage(): String {
    return message
  }

  companion object {

    private val TAG = BankTransferCustomErrorDialog::class.java.simpleName

    fun getTag() = TAG

    fun showWithMessage(manager: FragmentManager, message: String) {
      BankTransferCustomErrorDialog(message).show(manager, getTag())
    }
  }
}
