package co.fentetia.billpay.presentation.mvp

import androidx.annotation.StringRes
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.analytics.PaymentInTransitAnalytics
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.ui.mapper.ReviewDetailsMapper
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

/** The payment in transit screen (the first commit lacks its view and presenter). */
interface PaymentInTransitView : WithFinish {
    fun showTitle(@StringRes stringRes: Int)
    fun showBillerMessage(@StringRes stringRes: Int, billerName: String)
    fun showSubtitle(@StringRes stringRes: Int)
    fun showConfirmationFields(confirmationFieldsList: List<ConfirmationFieldItem>)
}

/** Shows the payment that was sent to the biller, with the rows of its review; back home leaves the flow. */
class PaymentInTransitPresenter @Inject internal constructor(
    private val view: PaymentInTransitView,
    private val reviewDetailsMapper: ReviewDetailsMapper,
    private val homeNavigator: HomeNavigator,
    private val analytics: PaymentInTransitAnalytics,
) {
    fun loadBillPaymentInfo(billPaymentInfo: PaymentInfo) {
        val details = billPaymentInfo.billerProviderDetails
        view.showTitle(BillPayResources.paymentInTransitTitle)
        view.showBillerMessage(BillPayResources.paymentInTransitBillerMessage, details.billerProviderName)
        view.showSubtitle(BillPayResources.paymentInTransitSubtitle)
        view.showConfirmationFields(reviewDetailsMapper.toReviewDetails(details).details)
    }

    fun onBackHomeClicked() {
        homeNavigator.openHome()
        view.finish()
        analytics.logPaymentConfirmation(AmplitudeExit.primaryExit())
    }

    /** The payment is sent: back leaves the flow for home too. */
    fun onNavigateBack() {
        homeNavigator.openHome()
        view.finish()
    }
}
