/*
 * Returns null from getMessage(), so the base error dialog shows the resource-id message.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import co.fentetia.walletmodule.StringResources

class BankTransferPartnerErrorDialog : BaseBankTransferErrorDialog() {
  override fun getMessageResId() = StringResources.partnerErrorMessage

  override fun getMessage(): String? = null
}
