/*
 * Renders a loan offer as a card whose title and message depend on the offer type. The constructor
 * inflates the layout, fills the title and then the message from the same offer, and wires the
 * action button to the payment listener. Each text is built by passing the formatted required
 * amount, the expiration date and, for waiver offers, the waiver amount into a string resource.
 */
package co.fentetia.atlas.home.presentation.cards.offers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import co.fentetia.app.R
import co.fentetia.app.databinding.OfferCardViewBinding
import co.fentetia.atlas.home.presentation.cards.loan.MakePaymentButton.MakePaymentListener
import co.fentetia.atlas.home.presentation.model.LoanCardStatus
import co.fentetia.utilities.DateUtils
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.utilities.view.debounceClickListener

/**
 * The only constructor takes an offer and a listener, not the (Context, AttributeSet) pair, so the
 * card can be created only in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class OfferCardView(
    context: Context,
    offer: LoanCardStatus.Offer,
    private val clickListener: MakePaymentListener
) : CardView(context) {

    /**
     * Passing true attaches the inflated layout to this card as a child. Because this property is
     * declared above init, it is already set when the bind calls run.
     */
    private val binding = OfferCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bindTitle(offer)
        bindMessage(offer)
        // The tap goes to the same payment callback for every offer type, UNKNOWN included.
        binding.actionButton.debounceClickListener { clickListener.onMakePaymentClick() }
    }

    private fun bindTitle(offer: LoanCardStatus.Offer) {
        when (offer.offerType) {
            OfferType.WAIVER -> {
                offer.totalWaiverAmount
                // A WAIVER offer must carry totalWaiverAmount: if it is null, the !! throws while
                // the card is being constructed.
                binding.titleText.text = context.getString(
                    R.string.offer_card_waiver_title,
                    MoneyFormatter.toDisplayFormat(offer.totalWaiverAmount!!)
                )
            }
            OfferType.GUARANTEED_APPROVAL -> {
                binding.titleText.text = context.getString(R.string.offer_card_guaranteed_approval_title)
            }
            OfferType.WAIVER_GUARANTEED_APPROVAL -> {
                binding.titleText.text = context.getString(R.string.offer_card_waiver_guaranteed_approval_title)
            }
            // For UNKNOWN, the title keeps whatever text the layout gives it.
            OfferType.UNKNOWN -> Unit
        }
    }

    private fun bindMessage(offer: LoanCardStatus.Offer) {
        when (offer.offerType) {
            OfferType.WAIVER -> {
                binding.messageText.text = waiverMessage(offer)
            }
            OfferType.GUARANTEED_APPROVAL -> {
                binding.messageText.text = guaranteedApprovalMessage(offer)
            }
            OfferType.WAIVER_GUARANTEED_APPROVAL -> {
                // When a combined offer has no waiver amount, the method returns and the message
                // keeps the layout's text, while the title is still set.
                val totalWaiverAmount = offer.totalWaiverAmount ?: return
                binding.messageText.text = waiverGuaranteedMessage(offer, totalWaiverAmount)
            }
            OfferType.UNKNOWN -> Unit
        }
    }

    /**
     * The resource receives the required amount first and the formatted expiration date second.
     * waiverMessage passes the same arguments to a different resource.
     */
    private fun guaranteedApprovalMessage(offer: LoanCardStatus.Offer): String {
        return context.getString(
            R.string.offer_card_guaranteed_approval_message,
            MoneyFormatter.toDisplayFormat(offer.requiredAmount),
            DateUtils.formatDate(offer.expirationDate)
        )
    }

    private fun waiverMessage(offer: LoanCardStatus.Offer): String {
        return context.getString(
            R.string.offer_card_waiver_message,
            MoneyFormatter.toDisplayFormat(offer.requiredAmount),
            DateUtils.formatDate(offer.expirationDate)
        )
    }

    /**
     * money is the waiver amount and is passed as the third format argument, after the required
     * amount and the date.
     */
    private fun waiverGuaranteedMessage(offer: LoanCardStatus.Offer, money: Money): String {
        return context.getString(
            R.string.offer_card_waiver_guaranteed_approval_message,
            MoneyFormatter.toDisplayFormat(offer.requiredAmount),
            DateUtils.formatDate(offer.expirationDate),
            MoneyFormatter.toDisplayFormat(money)
        )
    }
}
