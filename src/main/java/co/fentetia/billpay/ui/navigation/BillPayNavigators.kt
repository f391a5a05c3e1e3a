package co.fentetia.billpay.ui.navigation

import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.otp.domain.model.OtpInfo

// Bill pay's navigation between its screens, as its view models call it (the first commit lacks
// these interfaces; BillPayNavigator implements them).

/** Opens the categories list of [flow]. */
interface BillersCategoryNavigator {
    fun navigateTo(flow: BillPayFlow, accountId: String?, availableBalance: Money?)
}

/** Opens a category's billers. */
interface BillPaySelectBillerScreenNavigator {
    fun navigate(category: BillerCategory, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?)
}

/** Opens the bill's form of a biller, to pay from [accountId]. */
interface EnterPaymentInfoNavigator {
    fun navigate(billerId: String, accountId: String, availableBalance: Money)
}

/** Opens the confirmation that [biller] was selected. */
interface ConfirmationBillerSelectedNavigator {
    fun navigateToConfirmation(biller: Biller, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?)
}

/** Opens the review of a bill's payment. */
interface ReviewBillDetailsNavigator {
    fun navigateToReview(paymentInfo: PaymentInfo, isRecurring: Boolean)
}

/** Opens the result of a paid bill, [transactionId] the payment's. */
interface SuccessSubmitBillDetailsNavigator {
    fun navigate(transactionId: Long, paymentInfo: PaymentInfo, canEdit: Boolean)
}

/** Opens the payment in transit of a paid bill, [transactionId] the payment's. */
interface SuccessNavigator {
    fun navigate(transactionId: Long, billPaymentInfo: PaymentInfo)
}

/** Opens the OTP screen for [otpInfo]; its result comes back under [requestCode]. */
interface OtpNavigator {
    fun navigate(otpInfo: OtpInfo, requestCode: Int)
}
