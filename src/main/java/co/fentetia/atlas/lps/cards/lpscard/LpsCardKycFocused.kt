/*
 * Base for KYC-focused card variants that fixes the pending-KYC content to LpsPendingKycCard.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.approved.v2.LpsPendingKycCard

@SuppressLint("ViewConstructor")
abstract class LpsCardKycFocused(val data: LpsCardData) : LpsCardStandard(data) {

  /**
   * Final, so subclasses cannot change it; kycRequired is ignored, so the card is the same either
   * way.
   */
  final override fun getKycPendingCard(cardId: Long, kycRequired: Boolean): LpsCardContentView {
    return LpsPendingKycCard(data.activity, progressIndicator, cardId, viewModel, lpsAccount)
  }
}
