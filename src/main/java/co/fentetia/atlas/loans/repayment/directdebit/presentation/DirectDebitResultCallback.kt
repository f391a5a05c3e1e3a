package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.activity.result.ActivityResultCallback
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator

/**
 * Goes on from where the direct-debit activity ended: home once the debit is requested, or back to the choice of
 * channel (the channels screen in the on-time repayment flow, else the introduction sheet closes over it).
 * No result (the activity closed by back) leaves the sheet as it is.
 */
class DirectDebitResultCallback(
    private val paymentSettings: PaymentSettings,
    private val navigator: DirectDebitExternalNavigator,
) : ActivityResultCallback<DirectDebitFragmentResultSender.Result?> {
    override fun onActivityResult(result: DirectDebitFragmentResultSender.Result?) {
        when (result?.continuation) {
            DirectDebitFragmentResultSender.Result.Continuation.HOME -> navigator.navigateToHomeScreen()
            DirectDebitFragmentResultSender.Result.Continuation.CHANNEL_SELECTION,
            DirectDebitFragmentResultSender.Result.Continuation.AMOUNT_SELECTION ->
                if (paymentSettings.isOnTimeRepaymentFlowEnabled) {
                    navigator.navigateToPaymentChannelsScreen()
                } else {
                    navigator.closeIntroductionScreen()
                }
            null -> Unit
        }
    }
}
