/*
 * Maps an MX payment-credentials response to channel-specific payment details. The map method
 * checks the channel type, takes the string form of the receipt data as JSON and sends it to a
 * per-channel parser, which reads it with Gson into that channel's response shape. Bank and
 * BankTransfer details also take fixed texts and the recipient provider from the injected
 * Context's string resources. Amounts and fees become MX Money through mapAmount.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import android.content.Context

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponse
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataMxBank
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataMxBankTransfer
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataMxOxxo
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataMxPaynet
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataMxTransfer
import json.GsonProvider

import javax.inject.Inject

/**
 * The Context is read only for string resources, by the Bank and BankTransfer parsers and by
 * recipientBank.
 */
class PaymentChannelDetailsMapperMx @Inject constructor(
    private val context: Context
) : PaymentChannelDetailsMapper {

    private val gson = GsonProvider.getGson()

    @Throws(InvalidResponseException::class)
    override fun map(
        response: PaymentCredentialsResponse,
        type: PaymentChannelType
    ): PaymentDetails {
        // Non-MX types throw IllegalArgumentException, which also lets the when below cover MX
        // subtypes alone.
        require(type is PaymentChannelType.Mx) { "$type is not supported in MX" }

        // Missing data, content or receiptData at any level throws InvalidResponseException before
        // any parser runs.
        val content = response.data?.content?.receiptData?.toString()
            ?: throw InvalidResponseException("Content is missing in response")

        // All four Paynet subtypes share one parser, which picks the concrete details class from
        // the type passed in; Otc is the only MX channel that throws instead of mapping.
        return when (type) {
            is PaymentChannelType.Mx.Oxxo -> mapOxxo(content)
            is PaymentChannelType.Mx.Bank -> mapBank(content)
            is PaymentChannelType.Mx.Transfer -> mapTransfer(content)
            is PaymentChannelType.Mx.BankTransfer -> mapBankTransfer(content)
            is PaymentChannelType.Mx.Paynet.GenericStore,
            is PaymentChannelType.Mx.Paynet.BodegaAurrera,
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro,
            is PaymentChannelType.Mx.Paynet.SevenEleven -> mapPaynet(content, type)
            is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$type is not supported")
        }
    }

    private fun mapOxxo(content: String): PaymentDetails.Mx.Oxxo {
        val details = gson.fromJson(content, PaymentCredentialsResponseDataMxOxxo::class.java)

        // Unlike amountDue, the fee may be absent: a missing fee becomes Money.fromMajorUnit(0.0,
        // CURRENCY_MX) rather than failing.
        return PaymentDetails.Mx.Oxxo(
            amountDueWithoutFee = requireNotNull(details.amountDue).mapAmount(),
            feeAmount = details.feeAmount.mapAmount(),
            userName = requireNotNull(details.userName),
            controlNumber = requireNotNull(details.controlNumber)
        )
    }

    private fun mapPaynet(
        content: String,
        paymentChannelType: PaymentChannelType.Mx.Paynet
    ): PaymentDetails.Mx.Paynet {
        val details = gson.fromJson(content, PaymentCredentialsResponseDataMxPaynet::class.java)

        // All values are read before the store type is checked, so a missing amountDue or
        // referenceNumber throws IllegalArgumentException for every store, while a missing fee
        // maps to zero.
        val feeAmount = details.feeAmount.mapAmount()
        val amountDue = requireNotNull(details.amountDue).mapAmount()
        val referenceNumber = requireNotNull(details.referenceNumber)

        // Each branch builds the details class matching the store type from the same three values,
        // so a new Paynet subtype needs a branch here and in map.
        return when (paymentChannelType) {
            is PaymentChannelType.Mx.Paynet.GenericStore -> PaymentDetails.Mx.Paynet.GenericStore(
                amountDueWithoutFee = amountDue,
                feeAmount = feeAmount,
                referenceNumber = referenceNumber
            )
            is PaymentChannelType.Mx.Paynet.SevenEleven -> PaymentDetails.Mx.Paynet.SevenEleven(
                amountDueWithoutFee = amountDue,
                feeAmount = feeAmount,
                referenceNumber = referenceNumber
            )
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> PaymentDetails.Mx.Paynet.FarmaciasDelAhorro(
                amountDueWithoutFee = amountDue,
                feeAmount = feeAmount,
                referenceNumber = referenceNumber
            )
            is PaymentChannelType.Mx.Paynet.BodegaAurrera -> PaymentDetails.Mx.Paynet.BodegaAurrera(
                amountDueWithoutFee = amountDue,
                feeAmount = feeAmount,
                referenceNumber = referenceNumber
            )
        }
    }

    private fun mapBank(content: String): PaymentDetails.Mx.Bank {
        val details = gson.fromJson(content, PaymentCredentialsResponseDataMxBank::class.java)

        // Bank details carry no fee; a missing paymentComment becomes an empty string, and the
        // provider and account-type texts come from string resources, not from the response.
        return PaymentDetails.Mx.Bank(
            amountDueWithoutFee = requireNotNull(details.amountDue).mapAmount(),
            clabeNumber = requireNotNull(details.clabeNumber),
            paymentComment = details.paymentComment.orEmpty(),
            providerDetails = context.getString(StringIds.noteProviderNameValue),
            accountTypeDetails = context.getString(StringIds.noteAccountTypeValue),
            provider = recipientBank()
        )
    }

    private fun mapTransfer(content: String): PaymentDetails.Mx.Transfer {
        val details = gson.fromJson(content, PaymentCredentialsResponseDataMxTransfer::class.java)

        // Transfer details keep a fee, zero when absent, but have no comment, provider or
        // account-type fields.
        return PaymentDetails.Mx.Transfer(
            amountDueWithoutFee = requireNotNull(details.amountDue).mapAmount(),
            feeAmount = details.feeAmount.mapAmount(),
            clabeNumber = requireNotNull(details.clabeNumber)
        )
    }

    private fun mapBankTransfer(content: String): PaymentDetails.Mx.BankTransfer {
        val details = gson.fromJson(content, PaymentCredentialsResponseDataMxBankTransfer::class.java)

        // Same output fields as Bank details, parsed from the BankTransfer response class;
        // recipientBank throws NoSuchElementException if the resource string matches the name of
        // neither Arcus nor Stp.
        return PaymentDetails.Mx.BankTransfer(
            amountDueWithoutFee = requireNotNull(details.amountDue).mapAmount(),
            clabeNumber = requireNotNull(details.clabeNumber),
            paymentComment = details.paymentComment.orEmpty(),
            providerDetails = context.getString(StringIds.noteProviderNameValue),
            accountTypeDetails = context.getString(StringIds.noteAccountTypeValue),
            provider = recipientBank()
        )
    }

    /** The recipient bank that the app names (its recipient bank's name), one of the providers that the details hold. */
    private fun recipientBank(): PaymentProvider = context.getString(StringIds.recipientBankNameValue).let { name ->
        listOf(PaymentProvider.Arcus, PaymentProvider.Stp).first { it.name == name }
    }

    /**
     * Converts a nullable major-unit amount to MX Money, for example 99.5 becomes
     * Money.fromMajorUnit(99.5, CURRENCY_MX) and null becomes Money.fromMajorUnit(0.0,
     * CURRENCY_MX); required amounts pass requireNotNull first, so only fees can reach the null
     * branch.
     */
    private fun Double?.mapAmount(): Money {
        if (this == null) {
            return Money.fromMajorUnit(0.0, CURRENCY_MX)
        }
        return Money.fromMajorUnit(this, CURRENCY_MX)
    }
}
