/*
 * Renders a waiver offer on the payment screen. The offer type picks the activity title and the
 * info message. The info text is shown with the formatted expiration date, and then the required
 * payment amount is prefilled. Both when blocks cover every OfferType, so a new enum value fails
 * to compile until it is mapped.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.view.View
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import mx.com.tala.R

class WaiverOfferRenderer(private val receiver: Any) : (WaiverOffersInfo) -> Unit {
  override fun invoke(p: WaiverOffersInfo) {
    val container = receiver as PaymentAmountActivity
    // UNKNOWN maps to R.string.empty for both title and message, and the info text is still made
    // visible.
    val title = when (p.offerType) {
      OfferType.WAIVER,
      OfferType.WAIVER_GUARANTEED_APPROVAL -> R.string.offers_waiver_title
      OfferType.GUARANTEED_APPROVAL -> R.string.offers_guaranteed_approval_title
      OfferType.UNKNOWN -> R.string.empty
    }
    container.setTitle(title)
    // WAIVER_GUARANTEED_APPROVAL uses the waiver title but has its own combined message.
    val message = when (p.offerType) {
      OfferType.WAIVER -> R.string.offers_payment_waiver_info
      OfferType.GUARANTEED_APPROVAL -> R.string.offers_payment_approval_info
      OfferType.WAIVER_GUARANTEED_APPROVAL -> R.string.offers_payment_waiver_and_approval_info
      OfferType.UNKNOWN -> R.string.empty
    }
    with(container.binding.waiverInfoText) {
      visibility = View.VISIBLE
      // The ordinal-formatted expiration date becomes the format argument of whichever message was
      // chosen.
      text = container.getString(message, Utility.formatOrdinalDate(p.expirationDate))
    }
    // The prefill runs last, after the title and info text are set, and goes to the same activity
    // method that PrepopulateRequiredPaymentAmountReference calls.
    container.prepopulateRequiredPaymentAmount(p.requiredAmount)
  }
}
