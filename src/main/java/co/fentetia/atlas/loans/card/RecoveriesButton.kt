/*
 * Card button labelled with the help-with-payment string and always enabled. Each click fetches a
 * fresh listener from the provider and passes it the button's PTP status.
 */
package co.fentetia.atlas.loans.card

import android.content.Context
import co.fentetia.atlas.loans.card.CardBlock.Button
import co.fentetia.ptp.domain.models.PtpStatus
import mx.com.tala.R

class RecoveriesButton(
    context: Context,
    val ptpStatus: PtpStatus,
    listenerProvider: () -> OnRecoveriesButtonClickListener
) : Button(context.getString(R.string.help_with_payment), true, clickListener = {
  listenerProvider().onRecoveriesButtonClick(ptpStatus)
}) {

  interface OnRecoveriesButtonClickListener {
    fun onRecoveriesButtonClick(ptpStatus: PtpStatus)
  }
}
