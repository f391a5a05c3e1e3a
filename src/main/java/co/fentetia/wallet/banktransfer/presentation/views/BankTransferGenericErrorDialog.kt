/*
 * Returns null from getMessage(), so the base error dialog loads its message from the resource id;
 * show() adds an instance tagged with the class's simple name.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import androidx.fragment.app.FragmentManager
import co.fentetia.walletmodule.StringResources

class BankTransferGenericErrorDialog : BaseBankTransferErrorDialog() {
  override fun getMessageResId() = StringResources.genericErrorMessage

  override fun getMessage(): String? = null

  companion object {

    private val TAG = BankTransferGenericErrorDialog::class.java.simpleName

    fun getTag() = TAG

    fun show(manager: FragmentManager) {
      BankTransferGenericErrorDialog().show(manager, getTag())
    }
  }
}
