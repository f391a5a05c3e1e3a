/*
 * Builds the optional "help with payment" action for the loan card, which uses a string resource
 * as its label and passes clicks to the listener; the private constructor means instances come
 * only from the factory.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.ptp.domain.models.PtpStatus

class RecoveriesButton private constructor(
  context: Context,
  listener: RecoveriesListener
) : LoanCardView.CardBlock.ActionCardBlock(
  label = context.getString(R.string.help_with_payment),
  action = listener::onHelpWithPaymentClicked
) {

  interface RecoveriesListener {
    fun onHelpWithPaymentClicked()
  }

  companion object Factory {
    fun create(status: PtpStatus?, context: Context, listener: RecoveriesListener): RecoveriesButton? {
      // A null status ends creation with null, as does a status where canCreatePtp is false.
      val canCreatePtp = status?.canCreatePtp ?: return null
      return if (canCreatePtp) RecoveriesButton(context, listener) else null
    }
  }
}
