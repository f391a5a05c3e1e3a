/*
 * Builds PaymentDetails for Ke channels from a payment-credential response. map picks a branch by
 * channel subtype, and only Paybill yields details. mapPaybill reads receiptData as JSON and
 * checks each field it needs.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.CashInCredentialsResponseDataKe
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.gson.CachedGson
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Registered as the PaymentChannelTypeKeMapper for ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class PaymentChannelTypeKeMapperImpl @Inject constructor() : PaymentChannelTypeKeMapper {
    /**
     * Uses the shared cached Gson instance rather than building one for each mapper.
     */
    private val gson: Gson = CachedGson.gson

    /**
     * Every subtype other than Paybill, including unknown ones, throws
     * UnsupportedOperationException. All those branches carry the same message, whichever subtype
     * was passed.
     */
    override fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType.Ke
    ): PaymentDetails {
        return when (type) {
            is PaymentChannelType.Ke.MpesaXpress -> throw UnsupportedOperationException("Mpesa Xpress is not supported")
            is PaymentChannelType.Ke.Bank -> throw UnsupportedOperationException("Mpesa Xpress is not supported")
            is PaymentChannelType.Ke.LipaMpesa -> throw UnsupportedOperationException("Mpesa Xpress is not supported")
            is PaymentChannelType.Ke.Paybill -> response.mapPaybill()
            is PaymentChannelType.Ke.TalaLimit -> throw UnsupportedOperationException("Mpesa Xpress is not supported")
            else -> throw UnsupportedOperationException("Mpesa Xpress is not supported")
        }
    }

    /**
     * A null receiptData throws InvalidResponseException. Once parsed, any missing paybill,
     * account number or amount throws IllegalArgumentException from requireNotNull.
     */
    private fun PaymentCredentialResponse.PaymentCredentialResponseData.mapPaybill(): PaymentDetails.Ke.Paybill {
        val (payBillNo, accountNumber, cashInAmount) =
            receiptData?.toString()?.let { content ->
                gson.fromJson(
                    content,
                    CashInCredentialsResponseDataKe::class.java
                ).run {
                    // Packs the three parsed fields so the destructuring above can bind them
                    // before the null checks.
                    Triple(payBill, accountNumber, lastIntentRepaymentAmount)
                }
            } ?: throw InvalidResponseException("Content is missing in response")

        // The fee is always zero minor units in CURRENCY_KE, so amountDueWithoutFee is the whole
        // amount from lastIntentRepaymentAmount.
        return PaymentDetails.Ke.Paybill(
            paybill = requireNotNull(payBillNo) { "PayBill no. is required" },
            accountNumber = requireNotNull(accountNumber) { "Account number is required for KE" },
            amountDueWithoutFee = requireNotNull(cashInAmount) { "CashIn amount cannot be null" }.toMoneyAmount(),
            feeAmount = Money.fromMinorUnit(0, CURRENCY_KE)
        )
    }
}
