/*
 * Turns a payment-credential response into PaymentDetails for a PaymentChannelType.Mx channel. map
 * reads the response's receiptData as a JSON string and picks a private mapper by channel subtype.
 * That mapper parses the JSON with the shared Gson, checks the required fields and builds the
 * matching PaymentDetails subtype. Bank and bank-transfer results also take display text from
 * string resources and resolve a provider through mapPaymentProvider. Missing required fields,
 * unknown providers and the Otc channel end in exceptions rather than partial results.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import android.content.Context

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxBank
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxBankTransfer
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxOxxo
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxPaynet
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxTransfer
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.gson.CachedGson

import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

/**
 * Registers this class as the PaymentChannelTypeMxMapper binding in ActivityScope, so code that
 * injects the interface there receives this implementation.
 */
@ContributesBinding(scope = ActivityScope::class)
class PaymentChannelTypeMxMapperImpl @Inject constructor(
    private val context: Context
) : PaymentChannelTypeMxMapper {

    /**
     * One Gson instance from CachedGson, reused by every parse in this class.
     */
    private val gson: Gson = CachedGson.gson

    /**
     * Throws InvalidResponseException when receiptData is null; otherwise its toString() output
     * goes to the chosen mapper, so it must render as JSON matching that channel's model.
     */
    override fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType.Mx
    ): PaymentDetails {

        val receiptData = response.receiptData?.toString()
            ?: throw InvalidResponseException("ReceiptData is missing in response")

        // This when has no else branch, so each Mx subtype is listed and a new subtype needs a
        // branch here; the four Paynet variants share mapPaynet, which dispatches on the same type
        // again.
        return when (type) {
            is PaymentChannelType.Mx.Oxxo -> mapOxxo(receiptData)
            is PaymentChannelType.Mx.Bank -> mapBank(receiptData)
            is PaymentChannelType.Mx.Transfer -> mapTransfer(receiptData)
            is PaymentChannelType.Mx.BankTransfer -> mapBankTransfer(receiptData)
            is PaymentChannelType.Mx.Paynet.GenericStore -> mapPaynet(receiptData, type)
            is PaymentChannelType.Mx.Paynet.SevenEleven -> mapPaynet(receiptData, type)
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> mapPaynet(receiptData, type)
            is PaymentChannelType.Mx.Paynet.BodegaAurrera -> mapPaynet(receiptData, type)
            is PaymentChannelType.Mx.Otc -> throw UnsupportedOperationException("$type is not supported")
        }
    }

    /**
     * Oxxo needs amountDue, controlNumber and userName; a null in any of them makes requireNotNull
     * throw IllegalArgumentException before anything is built.
     */
    private fun mapOxxo(content: String): PaymentDetails.Mx.Oxxo {
        // Malformed JSON makes Gson throw JsonSyntaxException here, before any field check runs.
        val data = gson.fromJson(
            content,
            PaymentCredentialsResponseDataMxOxxo::class.java
        )

        val amountDue = requireNotNull(data.amountDue)
        val controlNumber = requireNotNull(data.controlNumber)
        val userName = requireNotNull(data.userName)

        // A missing fee becomes a zero amount in CURRENCY_MX. The control number is kept as given.
        return PaymentDetails.Mx.Oxxo(
            amountDueWithoutFee = amountDue.toMoneyAmount(),
            feeAmount = data.feeAmount?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_MX),
            userName = userName,
            controlNumber = controlNumber
        )
    }

    /**
     * Transfer needs only amountDue and clabeNumber; an absent feeAmount becomes zero in
     * CURRENCY_MX, as for Oxxo.
     */
    private fun mapTransfer(content: String): PaymentDetails.Mx.Transfer {
        val data = gson.fromJson(
            content,
            PaymentCredentialsResponseDataMxTransfer::class.java
        )

        val amountDue = requireNotNull(data.amountDue)
        val clabeNumber = requireNotNull(data.clabeNumber)

        return PaymentDetails.Mx.Transfer(
            amountDueWithoutFee = amountDue.toMoneyAmount(),
            feeAmount = data.feeAmount?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_MX),
            clabeNumber = clabeNumber
        )
    }

    /**
     * Unlike Transfer, this path requires providerName and adds three fixed note texts from string
     * resources; the provider goes through mapPaymentProvider, so any value other than STP or
     * ARCUS throws IllegalArgumentException.
     */
    private fun mapBankTransfer(content: String): PaymentDetails.Mx.BankTransfer {
        val data = gson.fromJson(
            content,
            PaymentCredentialsResponseDataMxBankTransfer::class.java
        )

        val amountDue = requireNotNull(data.amountDue)
        val clabeNumber = requireNotNull(data.clabeNumber)
        // A missing provider throws with its own message, while a missing amount or CLABE throws
        // with requireNotNull's default message.
        val providerName = data.providerName
            ?: throw IllegalArgumentException("Provider name must be provided")

        // The fee amount is left to its default value.
        return PaymentDetails.Mx.BankTransfer(
            amountDueWithoutFee = amountDue.toMoneyAmount(),
            clabeNumber = clabeNumber,
            paymentComment = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_payment_comment_value),
            providerDetails = context.getString(R.string.repayment_instruction_mx_bank_extra_note_provider_name_value),
            accountTypeDetails = context.getString(R.string.repayment_instruction_mx_bank_transfer_extra_note_account_type_value),
            provider = mapPaymentProvider(providerName)
        )
    }

    /**
     * Same checks and provider lookup as mapBankTransfer; its payment comment and account type
     * texts come from the bank resources, and the provider-name text resource is shared with
     * mapBankTransfer.
     */
    private fun mapBank(content: String): PaymentDetails.Mx.Bank {
        val data = gson.fromJson(
            content,
            PaymentCredentialsResponseDataMxBank::class.java
        )

        val amountDue = requireNotNull(data.amountDue)
        val clabeNumber = requireNotNull(data.clabeNumber)
        val providerName = data.providerName
            ?: throw IllegalArgumentException("Provider Name must be provided")

        // The fee amount is left to its default value.
        return PaymentDetails.Mx.Bank(
            amountDueWithoutFee = amountDue.toMoneyAmount(),
            clabeNumber = clabeNumber,
            paymentComment = context.getString(R.string.repayment_instruction_mx_bank_extra_note_payment_comment_value),
            providerDetails = context.getString(R.string.repayment_instruction_mx_bank_extra_note_provider_name_value),
            accountTypeDetails = context.getString(R.string.repayment_instruction_mx_bank_extra_note_account_type_value),
            provider = mapPaymentProvider(providerName)
        )
    }

    /**
     * Parses the Paynet model once for all four store variants, then builds the PaymentDetails
     * subtype that matches paymentChannelType: for example, a SevenEleven type yields
     * PaymentDetails.Mx.Paynet.SevenEleven with the same amount, fee and reference.
     */
    private fun mapPaynet(
        content: String,
        paymentChannelType: PaymentChannelType.Mx.Paynet
    ): PaymentDetails.Mx.Paynet {
        val data = gson.fromJson(
            content,
            PaymentCredentialsResponseDataMxPaynet::class.java
        )

        val feeAmount = data.feeAmount?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_MX)
        // Unlike the other mappers, amountDue is converted to Money before the null check, so
        // requireNotNull tests the converted value, which is null when amountDue is absent.
        val amountDue = requireNotNull(data.amountDue?.toMoneyAmount())
        val referenceNumber = requireNotNull(data.referenceNumber)
        // Covers the four Paynet subtypes with no else branch, so a new Paynet variant needs a
        // branch here as well as in map.
        return when (paymentChannelType) {
            is PaymentChannelType.Mx.Paynet.BodegaAurrera ->
                PaymentDetails.Mx.Paynet.BodegaAurrera(
                    amountDueWithoutFee = amountDue,
                    feeAmount = feeAmount,
                    referenceNumber = referenceNumber
                )
            is PaymentChannelType.Mx.Paynet.GenericStore ->
                PaymentDetails.Mx.Paynet.GenericStore(
                    amountDueWithoutFee = amountDue,
                    feeAmount = feeAmount,
                    referenceNumber = referenceNumber
                )
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro ->
                PaymentDetails.Mx.Paynet.FarmaciasDelAhorro(
                    amountDueWithoutFee = amountDue,
                    feeAmount = feeAmount,
                    referenceNumber = referenceNumber
                )
            is PaymentChannelType.Mx.Paynet.SevenEleven ->
                PaymentDetails.Mx.Paynet.SevenEleven(
                    amountDueWithoutFee = amountDue,
                    feeAmount = feeAmount,
                    referenceNumber = referenceNumber
                )
        }
    }

    /**
     * Matches exactly and case-sensitively against the constants below: "ARCUS" gives
     * PaymentProvider.Arcus, while "Arcus" falls to the else branch and throws
     * IllegalArgumentException naming the value.
     */
    private fun mapPaymentProvider(providerName: String): PaymentProvider =
        when (providerName) {
            STP_BANK_TRANSFER_PROVIDER_NAME -> PaymentProvider.Stp
            ARCUS_BANK_TRANSFER_PROVIDER_NAME -> PaymentProvider.Arcus
            else -> throw IllegalArgumentException("Provider $providerName is not supported")
        }

    /**
     * Provider names expected in the providerName field for the bank and bank-transfer channels.
     */
    companion object {
        private const val STP_BANK_TRANSFER_PROVIDER_NAME = "STP"
        private const val ARCUS_BANK_TRANSFER_PROVIDER_NAME = "ARCUS"
    }
}
