/*
 * Returns null from getMessage(), so the base dialog shows the resource-id message, and show()
 * adds a fresh instance under getTag().
 */
package co.fentetia.wallet.banktransfer.presentation.views

import androidx.fragment.app.FragmentManager
import co.fentetia.walletmodule.StringResources

class BankTransferTooManyOtpAttemptsErrorDialog : BaseBankTransferErrorDialog() {
  override fun getMessageResId() = StringResources.tooManyOtpAttemptsErrorMessage

  override fun getMessage(): String? = null

  companion object {

    // Simple name of the companion object's class
    private val TAG = this::class.java.simpleName

    fun getTag() = TAG

    fun show(manager: FragmentManager) {
      // Nothing here checks whether one is already shown.
      BankTransferTooManyOtpAttemptsErrorDialog().show(manager, getTag())
    }
  }
}
