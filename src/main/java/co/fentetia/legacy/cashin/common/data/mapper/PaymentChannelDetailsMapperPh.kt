/*
 * Turns a Philippine payment-credentials response into the PaymentDetails shown for one chosen
 * channel. map checks the type, pulls the receipt data out of the response as a string, and hands
 * it to one private mapper per channel. Each of those parses the string with the shared Gson into
 * a channel-specific response class and builds the matching PaymentDetails subtype. Amounts go
 * through mapAmount, expiry strings through toExpirationDate, and fixed texts come from Android
 * string resources through the injected Context. A missing required field raises
 * IllegalArgumentException, while a missing receipt or a malformed expiry raises
 * InvalidResponseException.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import android.content.Context

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponse
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataPhCebuana
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataPhCoins
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataPhEcPay
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataPhMLhuiller
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponseDataPhSevenEleven
import co.fentetia.utilities.DateUtils
import json.GsonProvider

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

internal class PaymentChannelDetailsMapperPh @Inject constructor(
    private val context: Context,
) : PaymentChannelDetailsMapper {
    /**
     * One Gson instance from the provider is reused for every channel parse in this mapper.
     */
    private val gson = GsonProvider.getGson()

    override fun map(
        response: PaymentCredentialsResponse,
        type: PaymentChannelType
    ): PaymentDetails {
        // Throws IllegalArgumentException for any non-PH type and smart-casts type to Ph, so the
        // when below only has to cover Ph subtypes.
        require(type is PaymentChannelType.Ph) { "Type $type is not supported in PH" }
        // A null at any step of the chain, from data down to receiptData, fails with
        // InvalidResponseException before any channel parsing. The receipt data is turned into a
        // string so that each branch can parse it again into its own response class.
        val content = response.data?.content?.receiptData?.toString()
            ?: throw InvalidResponseException("Content is missing in response")

        // The when is used as an expression with no else, so it must list every Ph subtype, and a
        // new subtype will not compile until it gets a branch here. Branches are tested top to
        // bottom: if EcPay.SevenEleven is a subtype of EcPay, its branch must stay above the EcPay
        // branch or it would never be reached.
        return when (type) {
            is PaymentChannelType.Ph.Coins -> mapCoins(content)
            is PaymentChannelType.Ph.CebuanaLhuiller -> mapCebuanaLhuiller(content)
            is PaymentChannelType.Ph.MLhuiller -> mapMLhuiller(content)
            is PaymentChannelType.Ph.SevenEleven -> throw UnsupportedOperationException("Plain Seven eleven doesn't have instructions")
            is PaymentChannelType.Ph.EcPay.SevenEleven -> mapEcPaySevenEleven(content)
            is PaymentChannelType.Ph.Cliqq.SevenEleven -> mapCliqqSevenEleven(content)
            is PaymentChannelType.Ph.GCash.SevenEleven -> mapGCashSevenEleven(content)
            is PaymentChannelType.Ph.GCash.WebPay -> mapGCashWebPay(content)
            is PaymentChannelType.Ph.PayMaya.SevenEleven -> mapPayMayaSevenEleven(content)
            is PaymentChannelType.Ph.EcPay -> mapEcPay(content)
            is PaymentChannelType.Ph.BankTransfer -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.EWallet -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.EON -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.QrCode,
            is PaymentChannelType.Ph.BankTransferDirectDebit,
            is PaymentChannelType.Ph.EWalletDirectDebit -> throw UnsupportedOperationException("$type is not supported")
        }
    }

    /**
     * PayMaya, Cliqq and GCash 7-Eleven all parse the same response class and fill the same
     * fields. Only amountDue and reference are required here, and the barcode URL and id are
     * passed on even when null.
     */
    private fun mapPayMayaSevenEleven(content: String): PaymentDetails.Ph.PayMaya.SevenEleven {

        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhSevenEleven::class.java)

        // requireNotNull throws IllegalArgumentException, so a receipt without an amount or a
        // reference fails the mapping instead of yielding instructions with blanks.
        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.reference)

        return PaymentDetails.Ph.PayMaya.SevenEleven(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            referenceNumber = receiptData.reference,
            barCodeUrl = receiptData.barcodeUrl,
            barcodeId = receiptData.barcodeId,
            expiryDate = receiptData.expiryDate.toExpirationDate()
        )
    }

    /**
     * Same parse and checks as mapPayMayaSevenEleven, producing the Cliqq variant.
     */
    private fun mapCliqqSevenEleven(content: String): PaymentDetails.Ph.Cliqq.SevenEleven {
        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhSevenEleven::class.java)

        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.reference)

        return PaymentDetails.Ph.Cliqq.SevenEleven(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            referenceNumber = receiptData.reference,
            barCodeUrl = receiptData.barcodeUrl,
            barcodeId = receiptData.barcodeId,
            expiryDate = receiptData.expiryDate.toExpirationDate()
        )
    }

    /**
     * Same parse and checks as mapPayMayaSevenEleven, producing the GCash variant.
     */
    private fun mapGCashSevenEleven(content: String): PaymentDetails.Ph.GCash.SevenEleven {
        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhSevenEleven::class.java)

        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.reference)

        return PaymentDetails.Ph.GCash.SevenEleven(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            referenceNumber = receiptData.reference,
            barCodeUrl = receiptData.barcodeUrl,
            barcodeId = receiptData.barcodeId,
            expiryDate = receiptData.expiryDate.toExpirationDate()
        )
    }

    /**
     * EcPay has its own response class and carries no barcode: only amount, fee, reference and
     * expiry.
     */
    private fun mapEcPay(content: String): PaymentDetails.Ph.EcPay.EcPayment {

        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhEcPay::class.java)

        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.reference)

        return PaymentDetails.Ph.EcPay.EcPayment(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            referenceNumber = receiptData.reference,
            expiryDate = receiptData.expiryDate.toExpirationDate()
        )
    }

    private fun mapEcPaySevenEleven(content: String): PaymentDetails.Ph.EcPay.SevenEleven {
        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhSevenEleven::class.java)

        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.reference)
        // Unlike the other 7-Eleven mappers, this one also requires a barcode URL.
        requireNotNull(receiptData.barcodeUrl)

        return PaymentDetails.Ph.EcPay.SevenEleven(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            referenceNumber = receiptData.reference,
            barCodeUrl = receiptData.barcodeUrl,
            barcodeId = receiptData.barcodeId,
            expiryDate = receiptData.expiryDate.toExpirationDate()
        )
    }

    /**
     * Reads the 7-Eleven response class but uses only checkoutUrl and paymentStatus. A null
     * checkoutUrl fails with the given message, while paymentStatus is passed on as the response
     * holds it.
     */
    private fun mapGCashWebPay(content: String): PaymentDetails.Ph.GCash.WebPay {
        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhSevenEleven::class.java)
        return PaymentDetails.Ph.GCash.WebPay(
            checkoutUrl = requireNotNull(receiptData.checkoutUrl) { "GCash webpay checkoutUrl was null" },
            paymentStatus = receiptData.paymentStatus
        )
    }

    /**
     * Only the amount is required. The title and description are fixed string resources, not data
     * from the response.
     */
    private fun mapCoins(content: String): PaymentDetails.Ph.Coins {
        val receiptData = gson.fromJson(content, PaymentCredentialsResponseDataPhCoins::class.java)

        requireNotNull(receiptData.amountDue)

        return PaymentDetails.Ph.Coins(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            title = context.getString(StringIds.ph_coins_title),
            description = context.getString(StringIds.ph_coins_description),
        )

    }

    /**
     * Needs an amount, a user name and a control number from the response. The user name becomes
     * the sender, and the form, transaction type and company name are fixed string resources.
     */
    private fun mapCebuanaLhuiller(content: String): PaymentDetails.Ph.CebuanaLhuiller {
        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhCebuana::class.java)

        requireNotNull(receiptData.amountDue)
        requireNotNull(receiptData.userName)
        requireNotNull(receiptData.controlNumber)

        return PaymentDetails.Ph.CebuanaLhuiller(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            controlNumber = receiptData.controlNumber,
            form = context.getString(StringIds.ph_cebuana_form_text),
            transactionType = context.getString(StringIds.ph_cebuana_transaction_type_text),
            sender = receiptData.userName,
            companyName = context.getString(StringIds.ph_cebuana_company_name_text)
        )
    }

    /**
     * Like mapCoins, only the amount is required, and the title and description come from string
     * resources.
     */
    private fun mapMLhuiller(content: String): PaymentDetails.Ph.MLhuiller {

        val receiptData =
            gson.fromJson(content, PaymentCredentialsResponseDataPhMLhuiller::class.java)

        requireNotNull(receiptData.amountDue)

        return PaymentDetails.Ph.MLhuiller(
            amountDueWithoutFee = mapAmount(receiptData.amountDue),
            feeAmount = mapAmount(receiptData.feeAmount),
            title = context.getString(StringIds.ph_mlhuiller_title),
            description = context.getString(StringIds.ph_mlhuiller_description)
        )
    }

    /**
     * Wraps a major-unit amount in Money with CURRENCY_PH. For example, 25.5 becomes 25.5 in that
     * currency, and a null amount, such as an absent fee, becomes 0.0.
     */
    private fun mapAmount(amount: Double?): Money {
        return if (amount == null)
            Money.fromMajorUnit(0.0, CURRENCY_PH)
        else
            Money.fromMajorUnit(amount, CURRENCY_PH)
    }

    /**
     * A null string means no expiry and yields Unlimited. Otherwise the text must match yyyy-MM-dd
     * HH:mm:ss and is read as UTC, and any text for which parseCalendar returns null raises
     * InvalidResponseException.
     */
    private fun String?.toExpirationDate(): ExpirationDate {
        if (this == null) {
            return ExpirationDate.Unlimited()
        }
        // A new formatter is built on each call because SimpleDateFormat holds mutable parse state
        // and is not safe to share between threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = UTC_TIMEZONE
        }
        // Limited holds the parsed instant.
        return DateUtils.parseCalendar(this, formatter)?.let { ExpirationDate.Limited(it.time) }
            ?: throw InvalidResponseException("Expiry date has invalid format $this")
    }
}
