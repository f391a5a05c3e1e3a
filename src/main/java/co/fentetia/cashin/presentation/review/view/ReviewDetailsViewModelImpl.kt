/*
 * View model for the review-details dialog. loadDetails stores the chosen PaymentOption, logs a
 * details-viewed event and maps the option into a ReviewDetailsUIModel of formatted texts.
 * onConfirmClicked and onDismissedFromToolbar record a DialogDismissSource, which onDismissed
 * later reads to decide whether and how to report a dismissal. Every collaborator is cast to its
 * Impl class to reach members the interfaces lack, so any other implementation makes these calls
 * throw ClassCastException. loadDetails must run before onDismissed, because that method requires
 * a selected option.
 */
package co.fentetia.cashin.presentation.review.view

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.analytics.ReviewDetailsAnalytics
import co.fentetia.cashin.analytics.ReviewDetailsAnalyticsImpl
import co.fentetia.cashin.domain.CashInResourceProviderImpl
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsParams
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLogger
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import com.uxcam.UXCam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mx.com.tala.R

class ReviewDetailsViewModelImpl(
    private val navigator: PaymentInstructionsNavigator,
    private val analytics: ReviewDetailsAnalytics,
    private val mapper: ReviewDetailsUiStateMapper,
    private val logger: ReviewDetailsUxCamEventLogger,
) : ReviewDetailsViewModel() {
    /**
     * Null until loadDetails runs. onDismissed fails on null, while onConfirmClicked only logs.
     */
    private var selectedOption: PaymentOption? = null

    /**
     * Starts as a blank model rather than null, so uiModel never emits null even though its type
     * allows it. loadDetails replaces it.
     */
    private val uiModelFlow = MutableStateFlow(
        ReviewDetailsUIModel(
            channelIcon = null,
            channel = "",
            transferFee = "",
            totalAmount = "",
            confirmButtonText = "",
            title = "",
        ),
    )
    private val loadingFlow = MutableStateFlow(false)

    /**
     * Null until the toolbar or confirm path sets it, and nothing here clears it, so a value set
     * once stays for the life of this view model.
     */
    private var dismissSource: DialogDismissSource? = null

    override val loadingState: MutableStateFlow<Boolean> = loadingFlow

    override val finishEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    override val uiModel: StateFlow<ReviewDetailsUIModel?> = uiModelFlow

    override fun onDismissed() {
        // Copied to a local so the smart-cast comparisons below read one stable value.
        val dismissSource = dismissSource

        // After a confirm, the confirmation has already been tracked, so no dismissal event is
        // sent.
        if (dismissSource == DialogDismissSource.DISMISSED_FROM_GOING_TO_NEXT_SCREEN) return

        // Throws IllegalArgumentException if loadDetails was never called.
        val selectedOption = requireNotNull(selectedOption)
        val analyticsImpl = analytics as ReviewDetailsAnalyticsImpl
        val channelCategory = ReviewDetailsAnalyticsImpl.getChannelCategory(selectedOption)
        // The wallet option is reported under a fixed label; every other option uses its own
        // channelName.
        val selectedChannel =
            if (selectedOption is PaymentOption.TalaWallet) "Acme Purse" else selectedOption.channelName
        analyticsImpl.setEventProperty("cash_in_channel_fee_dismissed", "channel_category", channelCategory)
        analyticsImpl.setEventProperty("cash_in_channel_fee_dismissed", "selected_channel", selectedChannel)
        // rails is always the fixed text "no traffic split". When the toolbar source is set,
        // exit_method below becomes "back button".
        analyticsImpl.setEventProperty("cash_in_channel_fee_dismissed", "rails", "no traffic split")
        // A missing source means the dialog was closed without the toolbar or the confirm button
        analyticsImpl.setEventProperty(
            "cash_in_channel_fee_dismissed",
            "exit_method",
            if (dismissSource == null) "tap outside" else "back button",
        )
        // The properties set above are attached to this event name, so they must be set before it
        // is tracked.
        analyticsImpl.trackEvent("cash_in_channel_fee_dismissed")
    }

    override fun onDismissedFromToolbar() {
        // Only records the source. Analytics run when the dialog's dismissal later reaches
        // onDismissed.
        dismissSource = DialogDismissSource.DISMISSED_FROM_TOOLBAR
    }

    override fun onConfirmClicked() {
        // Set before branching, even for the wallet case that throws and for a missing option, so
        // that any later onDismissed returns early.
        dismissSource = DialogDismissSource.DISMISSED_FROM_GOING_TO_NEXT_SCREEN

        // Branches on the stored option. A null or unmatched option falls to else and only logs.
        when (val lastOperationInstructions = selectedOption) {
            is PaymentInstructions -> {
                (analytics as ReviewDetailsAnalyticsImpl)
                    .trackChannelSelected("cash_in_channel_fee_confirmed", lastOperationInstructions)
                // Payment instructions open the payment-info screen with the option wrapped in
                // params.
                val params = PaymentInstructionsParams(paymentInstructions = lastOperationInstructions)
                (navigator as PaymentInstructionsNavigatorImpl).navigateToPaymentInfo(params)
                // Closes the dialog only after navigation has been requested.
                finishEvent.l(null)
            }

            is PaymentOption.TalaWallet -> {
                (analytics as ReviewDetailsAnalyticsImpl)
                    .trackChannelSelected("cash_in_channel_fee_confirmed", lastOperationInstructions)
                // The wallet confirmation is tracked before the throw, so the event is recorded
                // even though no navigation or finish follows.
                throw IllegalStateException("Wallet not supported: $lastOperationInstructions")
            }

            is PaymentOption.QrCode -> {
                (analytics as ReviewDetailsAnalyticsImpl)
                    .trackChannelSelected("cash_in_channel_fee_confirmed", lastOperationInstructions)
                (navigator as PaymentInstructionsNavigatorImpl).navigateToQrCodeInstructions(lastOperationInstructions)
                finishEvent.l(null)
            }

            else -> {
                // Nothing is navigated or finished here, so the dialog stays open.
                Logger.d(this, "lastOperationInstructions not set previously")
            }
        }
    }

    override fun loadDetails(params: ReviewDetailsParams) {
        val paymentOption = params.paymentOption
        val analyticsImpl = analytics as ReviewDetailsAnalyticsImpl
        // channel_selected_from is always "default" here and must be set before
        // trackChannelSelected sends the event.
        analyticsImpl.setEventProperty("cash_in_channel_fee_details_viewed", "channel_selected_from", "default")
        analyticsImpl.trackChannelSelected("cash_in_channel_fee_details_viewed", paymentOption)
        // Logged through UXCam directly, not through the injected logger.
        UXCam.logEvent("cash_in_channel_fee_details_viewed")

        // Stored before the model update so that later confirm and dismiss calls see this option.
        selectedOption = params.paymentOption
        // The previous model is ignored; each call builds a complete new one from the option.
        uiModelFlow.update {
            val option = params.paymentOption
            val mapperImpl = mapper as ReviewDetailsUiStateMapperImpl
            val moneyFormatter = mapperImpl.moneyFormatter as AtlasMoneyFormatter
            val resourceProvider = mapperImpl.resourceProvider as CashInResourceProviderImpl
            val channelIcon = option.iconResId
            val channel = option.channelName
            // A zero fee is shown with the resource provider's text instead of an amount
            val feeAmount = option.feeAmount.takeUnless { it.isZero() }
            // A non-zero fee whose formatting returns null also falls back to the free-fee text.
            // For example, a fee of 0 shows paymentInstructionFreeFee, while a fee of 25 is
            // formatted without decimals.
            val transferFee = if (feeAmount != null) {
                moneyFormatter.format(feeAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    ?: resourceProvider.paymentInstructionFreeFee
            } else {
                resourceProvider.paymentInstructionFreeFee
            }
            // Formatted with the same no-decimals pattern as the fee, but with no fallback.
            val totalAmount =
                moneyFormatter.format(option.totalAmountToPay, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            // Payment instructions and any unmatched option share the view-instructions label;
            // only the wallet gets the confirm-payment label.
            val confirmButtonText = when (option) {
                is PaymentInstructions -> resourceProvider.getString(R.string.review_information_view_instructions)
                is PaymentOption.TalaWallet -> resourceProvider.getString(R.string.review_information_confirm_payment)
                else -> resourceProvider.getString(R.string.review_information_view_instructions)
            }
            // The wallet gets the payment-details title, and all other options get the general
            // review title.
            val title = if (option is PaymentOption.TalaWallet) {
                resourceProvider.getString(R.string.review_information_payment_details_title)
            } else {
                resourceProvider.getString(R.string.review_information_title)
            }
            ReviewDetailsUIModel(
                channelIcon = channelIcon,
                channel = channel,
                transferFee = transferFee,
                totalAmount = totalAmount,
                confirmButtonText = confirmButtonText,
                title = title,
            )
        }
    }
}
