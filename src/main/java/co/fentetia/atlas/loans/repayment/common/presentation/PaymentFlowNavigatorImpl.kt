/*
 * Routes the repayment flow between Android screens by building intents and starting them from the
 * injected Activity. The amount and channel screens are opened with startActivity, while both
 * final payment screens use startActivityForResult, so the caller gets the outcome under the
 * request code it passes. navigateToFinalPaymentScreen picks the destination from the channel's
 * finalization step: a web view for web-page payments, an instructions screen for
 * instruction-based ones, and an exception for every other step. The class binds the generic
 * navigator to PayableLoan loans and Money amounts.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentFinalizationStep
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.payments.presentation.navigation.PaymentFlowNavigator
import co.fentetia.utils.UnitResultHandler
import javax.inject.Inject

/**
 * Every method uses the injected activity both as the intent context and as the launcher, so it
 * must be alive when a method is called.
 */
internal class PaymentFlowNavigatorImpl @Inject constructor(
        private val activity: Activity
) : PaymentFlowNavigator<PayableLoan, Money> {

    override fun navigateToPaymentAmountScreen(loanParams: PayableLoan, paymentChannels: List<PaymentChannel>,
                                               isWaiverPayment: Boolean, moneyFormat: MoneyAmountFormatPattern) {
        activity.startActivity(PaymentAmountActivity.createIntent(activity, loanParams, isWaiverPayment))
    }

    override fun navigateToEnterPaymentAmountScreen(loanParams: PayableLoan, paymentChannels: List<PaymentChannel>,
                                                    moneyFormat: MoneyAmountFormatPattern) {
        throw UnsupportedOperationException("Not yet implemented for Atlas")
    }

    override fun navigateToPaymentChannelsScreen(selectedAmount: Money, paymentChannels: List<PaymentChannel>,
                                                 moneyFormat: MoneyAmountFormatPattern,
                                                 loanId: LoanId?, allowChannelEditing: Boolean,
                                                 allowAmountEditing: Boolean) {
        // Both checks throw IllegalArgumentException, for an empty channel list or a null loanId,
        // before any screen starts.
        require(paymentChannels.isNotEmpty()) { "Payment channels screen requires non-empty list of channels." }
        requireNotNull(loanId) { "loanId can not be null for navigating to payment channel screen." }
        // The loanId must be a LoanIdAtlas, or the cast throws ClassCastException; only its raw
        // value goes into the intent.
        activity.startActivity(
                PaymentChannelsActivity.createIntent(activity, selectedAmount, paymentChannels, (loanId as LoanIdAtlas).value,
                        allowChannelEditing, allowAmountEditing))
    }

    override fun navigateBackToPaymentChannelsScreen() {
        activity.startActivity(PaymentChannelsActivity.createBackIntent(activity))
    }

    override fun navigateBackToPaymentAmountScreen() {
        activity.startActivity(PaymentAmountActivity.createBackIntent(activity))
    }

    /**
     * This method is not on the navigator interface, so callers need the concrete type to reach
     * it. requestCode defaults to 0, which is non-negative, so Android still delivers a result for
     * it.
     */
    fun navigateToFinalPaymentScreen(
        selectedAmount: Money,
        channel: PaymentChannel,
        details: PaymentDetails,
        loanApplicationId: Long,
        allowChannelEditing: Boolean,
        requestCode: Int = 0,
        allowAmountEditing: Boolean
    ) {
        // Forces the when to cover every finalization step
        UnitResultHandler.exhaustive(when(channel.paymentFinalizationStep) {
            // Web payments accept only gateway parameters. Any other PaymentDetails throws
            // IllegalArgumentException before the web view is opened.
            PaymentFinalizationStep.WEB_PAGE ->
                navigateToPaymentProcessingScreen(
                        paymentChannelParameters = details as? PaymentDetails.In.PaymentGatewayParameters
                                ?: throw IllegalArgumentException("Only PaymentGatewayParameters supported as parameters for Web payment"),
                        requestCode = requestCode
                )
            // Instruction channels get the selected amount, channel, details and both editing
            // flags passed through unchanged.
            PaymentFinalizationStep.INSTRUCTIONS ->
                navigateToPaymentInstructionsScreen(
                        selectedAmount, channel, details, loanApplicationId, allowChannelEditing, requestCode,
                        allowAmountEditing)
            // Legacy and unsupported steps have no screen here, so reaching either one throws.
            PaymentFinalizationStep.LEGACY_PH_FLOW,
            PaymentFinalizationStep.UNSUPPORTED ->
                throw IllegalArgumentException("Payment finalization doesn't exist for Channel: $channel")
        })
    }

    private fun navigateToPaymentInstructionsScreen(
        selectedAmount: Money, selectedChannel: PaymentChannel, selectedChannelDetails: PaymentDetails,
        loanApplicationId: Long, allowChannelEditing: Boolean, requestCode: Int, allowAmountEditing: Boolean) {

        activity.startActivityForResult(
            PaymentInstructionsActivity.createIntent(activity, selectedAmount, selectedChannel,
                            selectedChannelDetails, loanApplicationId, allowChannelEditing, allowAmountEditing), requestCode)
    }

    private fun navigateToPaymentProcessingScreen(paymentChannelParameters: PaymentDetails.In.PaymentGatewayParameters,
                                                  requestCode: Int) {
        // The start URL and the stop URL both come from the gateway's web properties, and
        // JavaScript is turned on for the payment page.
        val configuration = TalaWebViewConfiguration.Builder().apply {
                    url(paymentChannelParameters.webGatewayProperties.paymentUrl)
                    enableJavaScript(true)
                    stopUrl(paymentChannelParameters.webGatewayProperties.stopUrl)
                }
                .build()
        activity.startActivityForResult(
                WebViewActivity.createIntent(activity, configuration),
                requestCode)
    }
}
