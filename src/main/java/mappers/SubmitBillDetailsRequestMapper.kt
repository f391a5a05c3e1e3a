package mappers

import co.fentetia.billpay.data.network.model.BillFieldRequest
import co.fentetia.billpay.data.network.model.BillMoneyAmountRequest
import co.fentetia.billpay.data.network.model.MoneyAmountResponse
import co.fentetia.billpay.data.network.model.SubmitBillDetailsRequest
import co.fentetia.billpay.domain.model.BillMoneyAmount
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.otp.domain.model.ChannelCode
import javax.inject.Inject

/**
 * A bill's payment request (the first commit lacks the mapper; written from BillPayDataSource): the
 * account that pays, the biller, the amount and fee in minor units, the form's fields, and, after an
 * OTP was asked for, the transaction it belongs to and the channel that the user chose.
 */
class SubmitBillDetailsRequestMapper @Inject constructor() {

    fun map(transactionId: Long?, paymentInfo: PaymentInfo, code: ChannelCode?, userConfirmed: Boolean): SubmitBillDetailsRequest {
        val details = paymentInfo.billerProviderDetails
        return SubmitBillDetailsRequest(
            transactionId = transactionId,
            accountProviderId = paymentInfo.accountId,
            billerId = details.billerProviderId,
            billMoneyAmount = details.billProviderMoneyAmount.toRequest(),
            billerFees = details.billerProviderFee.toRequest(),
            billFields = details.fields.map { BillFieldRequest(it.type.name, it.title, it.value.orEmpty()) },
            otpChannelCode = code?.name,
            userConfirmed = userConfirmed,
        )
    }

    private fun BillMoneyAmount.toRequest() = BillMoneyAmountRequest(
        title,
        MoneyAmountResponse(amount.minorUnitAmount, amount.currency.isoCode, amount.currency.multiplier),
    )
}
