/*
 * Renders a loan offer card. The constructor fills the title and subtitle from the offer's type,
 * amounts and expiration date, and wires the action button. The view model is only obtained in
 * onAttachedToWindow, after the factory and effect handler are injected. Because of this, every
 * click lambda reads viewModel when the click happens, not when the listener is set. On each
 * attach the card collects the view model's effects into the handler and sends an OnStart event
 * carrying the aggregated status info.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandler
import co.fentetia.atlas.loans.card.base.LoanCardViewModel
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.databinding.CardOfferBinding
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.launchWhenStarted
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class OfferCardView(
    activity: FragmentActivity,
    offer: LoanCardStatus.Offer,
    private val aggregatedStatusInfo: AggregatedStatusInfo,
) : LifeCycleOwnerCardView(activity) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this card
     * and are ready before the init block runs.
     */
    private val binding: CardOfferBinding =
        CardOfferBinding.inflate(LayoutInflater.from(activity), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var uiEffectHandler: LoanCardUiEffectHandler

    /**
     * Assigned in onAttachedToWindow; the button listeners set earlier read it only when clicked,
     * so clicks rely on the card having been attached first.
     */
    private lateinit var viewModel: LoanCardViewModel

    init {
        // Title by offer type; for UNKNOWN the title keeps whatever text the inflated layout has.
        when (offer.offerType) {
            OfferType.WAIVER -> {

                // The WAIVER case requires a non-null totalWaiverAmount; a null value throws a
                // NullPointerException while the card is being constructed.
                val totalWaiverAmount = offer.totalWaiverAmount!!

                binding.titleText.text =
                    context.getString(
                        R.string.offers_waiver_card_title,
                        MoneyAmountFormatter.formatMoney(
                            totalWaiverAmount,
                            MoneyAmountFormatPattern.FULL
                        )
                    )
            }

            OfferType.GUARANTEED_APPROVAL -> {
                binding.titleText.text = context.getString(R.string.offers_guaranteed_approval_card_title)
            }

            OfferType.WAIVER_GUARANTEED_APPROVAL -> {
                binding.titleText.text = context.getString(R.string.offers_waiver_guaranteed_approval_card_title)
            }

            OfferType.UNKNOWN -> Unit
        }

        // Subtitle by offer type: both the waiver and guaranteed-approval texts take the formatted
        // required amount and then the ordinal expiration date.
        when (offer.offerType) {
            OfferType.WAIVER -> {
                binding.subtitleText.text =
                    context.getString(
                        R.string.offers_waiver_card_description,
                        MoneyAmountFormatter.formatMoney(
                            offer.requiredAmount,
                            MoneyAmountFormatPattern.FULL
                        ),
                        Utility.formatOrdinalDate(offer.expirationDate)
                    )
            }

            OfferType.GUARANTEED_APPROVAL -> {
                binding.subtitleText.text =
                    context.getString(
                        R.string.offers_guaranteed_approval_card_description,
                        MoneyAmountFormatter.formatMoney(
                            offer.requiredAmount,
                            MoneyAmountFormatPattern.FULL
                        ),
                        Utility.formatOrdinalDate(offer.expirationDate)
                    )
            }

            OfferType.WAIVER_GUARANTEED_APPROVAL -> {
                // Unlike the WAIVER title, a missing waiver amount here does not throw; the
                // subtitle just keeps its layout default. The format arguments are required
                // amount, expiration date, then waiver amount, in that order.
                offer.totalWaiverAmount?.let {
                    binding.subtitleText.text =
                        context.getString(
                            R.string.offers_waiver_guaranteed_approval_card_description,
                            MoneyAmountFormatter.formatMoney(
                                offer.requiredAmount,
                                MoneyAmountFormatPattern.FULL
                            ),
                            Utility.formatOrdinalDate(offer.expirationDate),
                            MoneyAmountFormatter.formatMoney(
                                it,
                                MoneyAmountFormatPattern.FULL
                            )
                        )
                }
            }

            OfferType.UNKNOWN -> Unit
        }

        binding.actionButton.setDebounceClickListener {
            viewModel.onMakePaymentClick()
        }
    }

    /**
     * Captures ptpStatus in the listener. Calling this again replaces the listener, so the latest
     * status is the one reported on click.
     */
    fun enableRecoveriesButton(ptpStatus: PtpStatus) {
        binding.helpWithPaymentButton.setDebounceClickListener {
            viewModel.onRecoveriesButtonClick(ptpStatus)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // requireNotNull throws IllegalArgumentException when no activity is found. The result is
        // then cast, so a host that is not a FragmentActivity fails with a ClassCastException.
        val activity = requireNotNull(findViewActivity()) as FragmentActivity
        // A new component is built and injected on every attach, so factory and uiEffectHandler
        // are reassigned each time the view is reattached.
        LoanCardViewComponent.create(
            context,
            activity,
            activity
        ).injectOfferCardView(this)

        // Scoped to the view tree's ViewModelStoreOwner. Repeated attaches under the same owner
        // therefore get back the same LoanCardViewModel instance rather than a new one.
        viewModel = ViewModelProvider(
            owner = findViewTreeViewModelStoreOwner()!!,
            factory = factory
        )[LoanCardViewModel::class]

        // Each effect emitted by the view model is handed to the injected handler; collection goes
        // through launchWhenStarted on this card.
        launchWhenStarted {
            viewModel.effectFlow.collect {
                uiEffectHandler.handleUiEffect(it)
            }
        }

        // Sent on every attach, after the view model is resolved and effect collection is set up.
        viewModel.handleEvent(
            event = LoanCardViewModel.Event.OnStart(
                aggregatedStatusInfo = aggregatedStatusInfo
            )
        )
    }
}
