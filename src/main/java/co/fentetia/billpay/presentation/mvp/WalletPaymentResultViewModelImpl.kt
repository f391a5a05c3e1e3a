package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.WalletPaymentResultModel
import co.fentetia.billpay.domain.model.WalletPaymentResultStatus
import co.fentetia.billpay.presentation.analytics.WalletPaymentResultAnalytics
import co.fentetia.billpay.presentation.model.WalletPaymentResultUiModel
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject
import mx.com.tala.R

/**
 * A received payment shows its details and can be shared; a payment not processed shows only that it
 * failed. Both exits lead home: the paid review behind the screen is not shown again.
 */
class WalletPaymentResultViewModelImpl @Inject constructor(
    private val analytics: WalletPaymentResultAnalytics,
    private val homeNavigator: HomeNavigator,
) : WalletPaymentResultViewModel() {

    override val resultResolvedUiModel = MutableLiveData<WalletPaymentResultUiModel>()

    private val isReceived get() = resultResolvedUiModel.value?.isPaymentDetailsVisible == true

    override fun setPaymentResult(dataModel: WalletPaymentResultModel) {
        resultResolvedUiModel.value = if (dataModel.paymentResultStatus == WalletPaymentResultStatus.PaymentReceived) {
            WalletPaymentResultUiModel(
                dataModel, R.string.wallet_payment_received_title, R.string.wallet_payment_received_description,
                R.drawable.ic_cash_out_success, true,
            )
        } else {
            WalletPaymentResultUiModel(
                dataModel, R.string.wallet_payment_not_processed_title, R.string.wallet_payment_not_processed_description,
                R.drawable.ic_cash_out_error, false,
            )
        }
    }

    override fun handleBack() = exitHome(AmplitudeExit.close())

    override fun handleClose() = exitHome(AmplitudeExit.done())

    override fun handleShareReceiptPressed() = analytics.logPaymentConfirmationDefaultExit()

    private fun exitHome(exit: AmplitudeExit) {
        if (isReceived) analytics.logPaymentConfirmation(exit) else analytics.logPaymentFailure(exit)
        homeNavigator.openHome()
    }
}
