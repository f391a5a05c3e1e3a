/*
 * A standard card variant that replaces only the disbursement content. It builds the V2
 * disbursement view from the card's activity, the inherited progress indicator, and the account
 * and KYC flag passed in.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentViewV2
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

@SuppressLint("ViewConstructor")
class LpsCardDisbursementFocused(
  private val cardData: LpsCardData
) : LpsCardStandard(cardData) {
  /**
   * Uses the lpsAccount argument rather than the inherited one, so the caller decides which
   * account the disbursement view shows.
   */
  override fun getDisbursementCard(
    disbursement: AccountStatus.Disbursement,
    lpsAccount: LpsAccount,
    kycRequired: Boolean
  ): LpsCardContentView {
    return LpsDisbursementCardContentViewV2(
        activity = cardData.activity,
        disbursement = disbursement,
        progressIndicator = progressIndicator,
        lpsAccount = lpsAccount,
        isKycRequired = kycRequired,
    )
  }
}
