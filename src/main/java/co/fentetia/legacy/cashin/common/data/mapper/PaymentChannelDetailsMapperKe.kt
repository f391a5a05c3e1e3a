/*
 * Maps a KE payment-credentials response to payment details by reading the receipt data as a JSON
 * string and parsing it with Gson into the Paybill response shape. Only the Paybill channel
 * produces details; every other KE channel throws UnsupportedOperationException, and non-KE types
 * are rejected before any parsing.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponse
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataKePaybill
import json.GsonProvider

import javax.inject.Inject

class PaymentChannelDetailsMapperKe @Inject constructor() : PaymentChannelDetailsMapper {

    private val gson = GsonProvider.getGson()

    @Throws(InvalidResponseException::class)
    override fun map(
        response: PaymentCredentialsResponse,
        type: PaymentChannelType
    ): PaymentDetails {
        // A non-KE type fails here with IllegalArgumentException, not InvalidResponseException,
        // and this check lets the when below list KE subtypes alone.
        require(type is PaymentChannelType.Ke) { "$type is not supported in KE" }

        // A null data, content or receiptData at any level throws InvalidResponseException;
        // otherwise the string form of receiptData is the JSON that Gson parses.
        val content = response.data?.content?.receiptData?.toString()
            ?: throw InvalidResponseException("Content is missing in response")

        return when (type) {
            is PaymentChannelType.Ke.Paybill -> mapPaybill(content)
            is PaymentChannelType.Ke.MpesaXpress -> 
                throw UnsupportedOperationException("Mpesa Xpress is not supported")
            is PaymentChannelType.Ke.TalaLimit, is PaymentChannelType.Ke.LipaMpesa, is PaymentChannelType.Ke.Bank ->
                throw UnsupportedOperationException("$type is not supported")
        }
    }

    private fun mapPaybill(content: String): PaymentDetails.Ke.Paybill {
        // Every Paybill field is required, so a missing amount, fee, paybill or account ends in
        // IllegalArgumentException from requireNotNull.
        val details = gson.fromJson(content, PaymentCredentialsResponseDataKePaybill::class.java)

        return PaymentDetails.Ke.Paybill(
            amountDueWithoutFee = requireNotNull(details.amountDue).mapAmount(),
            feeAmount = requireNotNull(details.feeAmount).mapAmount(),
            paybill = requireNotNull(details.paybill),
            accountNumber = requireNotNull(details.account)
        )
    }

    private fun Double?.mapAmount(): Money {
        if (this == null) {
            return Money.fromMajorUnit(0.0, CURRENCY_KE)
        }
        return Money.fromMajorUnit(this, CURRENCY_KE)
    }
}
