package mapper

import co.fentetia.billpay.domain.model.WalletPaymentResult
import co.fentetia.billpay.domain.model.WalletPaymentResultModel
import co.fentetia.billpay.domain.model.WalletPaymentResultStatus
import co.fentetia.billpay.presentation.model.ReviewWalletPaymentModel
import javax.inject.Inject

/**
 * A wallet payment's result for its screen (the first commit lacks the class; written from the
 * wallet payment's review, its caller): the reviewed payment, received with the day the server
 * acknowledged it, or not processed.
 */
class WalletPaymentMapper @Inject constructor() {

    fun toSuccessModel(model: ReviewWalletPaymentModel, result: WalletPaymentResult) =
        toResultModel(model, WalletPaymentResultStatus.PaymentReceived, result.acknowledgeDate)

    fun toFailureModel(model: ReviewWalletPaymentModel) =
        toResultModel(model, WalletPaymentResultStatus.PaymentNotProcessed, null)

    private fun toResultModel(model: ReviewWalletPaymentModel, status: WalletPaymentResultStatus, dateAndTime: String?) =
        WalletPaymentResultModel(
            status, model.paymentMethod.stringValue, model.accountNumber, model.paymentAmount, model.convenienceFee, dateAndTime,
        )
}
