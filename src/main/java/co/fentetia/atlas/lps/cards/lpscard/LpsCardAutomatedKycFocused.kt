/*
 * A KYC-focused card variant that changes only the in-review content. It shows the
 * manual-KYC-required card with its flag set to false and no card id, and passes the account's
 * credit limit.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.preapproved.ManualKycRequiredCardPh

@SuppressLint("ViewConstructor")
class LpsCardAutomatedKycFocused(
  private val cardData: LpsCardData
) : LpsCardKycFocused(cardData) {
  override fun getKycInReviewCard(): LpsCardContentView {
    return ManualKycRequiredCardPh(
        cardData.activity, progressIndicator, viewModel, false, null, creditLimit = lpsAccount.creditLimit
    )
  }
}
