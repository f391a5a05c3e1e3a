/*
 * Turns a Philippine payment-credential response into the PaymentDetails shown as repayment
 * instructions. map is the only public entry point: it takes the raw receiptData JSON, parses it
 * once with a shared Gson into CashinCredentialsResponseDataPh, and picks one private builder by
 * channel type. Each builder reads the fields its channel needs and throws
 * IllegalArgumentException when a required one is null. Each also splits the amount into amount
 * due without fee plus fee through mapMoneyAmount. The Android Context is used only to load
 * display text from string resources.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import android.content.Context

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.CashinCredentialsResponseDataPh
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.gson.CachedGson

import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

/**
 * Anvil binds this class as the PaymentChannelTypePhMapper used inside the ActivityScope
 * component, and the injected constructor supplies the Context.
 */
@ContributesBinding(ActivityScope::class)
class PaymentChannelTypePhMapperImpl @Inject constructor(private val context: Context) :
    PaymentChannelTypePhMapper {

    /**
     * Taken from CachedGson when the mapper is constructed and used only in map to parse
     * receiptData.
     */
    private val gson: Gson = CachedGson.gson

    /**
     * Requires amountToPay and referenceNumber, and shows the reference as the control number.
     * Form, transaction type and company name come from string resources, while sender is set to
     * an empty string. For amountToPay 520.00 and fee 20.00, the amount due without fee is 500.00;
     * a null fee counts as zero, so the due amount then equals amountToPay.
     */
    private fun mapCebuanaLhuiller(cebuana: CashinCredentialsResponseDataPh): PaymentDetails.Ph.CebuanaLhuiller {
        val amountToPay = requireNotNull(cebuana.amountToPay)
        val referenceNumber = requireNotNull(cebuana.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(cebuana.feeAmount)
        return PaymentDetails.Ph.CebuanaLhuiller(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            controlNumber = referenceNumber,
            form = context.getString(R.string.repayment_instruction_ph_cebuana_form_text),
            transactionType = context.getString(R.string.repayment_instruction_ph_cebuana_transaction_type_text),
            sender = "",
            companyName = context.getString(R.string.repayment_instruction_ph_cebuana_company_name_text)
        )
    }

    /**
     * Requires amountToPay and referenceNumber and passes the barcode id and URL from
     * referenceDetails through unchanged. The expiry is always ExpirationDate.Unlimited, whatever
     * the response holds.
     */
    private fun mapCliqqSevenEleven(sevenEleven: CashinCredentialsResponseDataPh): PaymentDetails.Ph.Cliqq.SevenEleven {
        val amountToPay = requireNotNull(sevenEleven.amountToPay)
        val referenceNumber = requireNotNull(sevenEleven.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(sevenEleven.feeAmount)
        return PaymentDetails.Ph.Cliqq.SevenEleven(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited(),
            barcodeId = sevenEleven.referenceDetails.barcodeId,
            barCodeUrl = sevenEleven.referenceDetails.barcodeUrl
        )
    }

    /**
     * Needs only amountToPay, since this channel shows a title and description from resources
     * instead of a reference number; a null amountToPay throws IllegalArgumentException.
     */
    private fun mapCoins(coins: CashinCredentialsResponseDataPh): PaymentDetails.Ph.Coins {
        val amountToPay = requireNotNull(coins.amountToPay)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(coins.feeAmount)
        return PaymentDetails.Ph.Coins(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            title = context.getString(R.string.repayment_instruction_ph_coins_title),
            description = context.getString(R.string.repayment_instruction_ph_coins_description)
        )
    }

    /**
     * Fallback for an EcPay type that matched none of the more specific EcPay branches in map; it
     * requires amountToPay and referenceNumber and sets no expiry.
     */
    private fun mapEcPay(ecPay: CashinCredentialsResponseDataPh): PaymentDetails.Ph.EcPay.EcPayment {
        val amountToPay = requireNotNull(ecPay.amountToPay)
        val referenceNumber = requireNotNull(ecPay.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(ecPay.feeAmount)
        return PaymentDetails.Ph.EcPay.EcPayment(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited()
        )
    }

    /**
     * Unlike most sibling builders, only referenceNumber is required here; a null amountToPay is
     * read as zero pesos by mapMoneyAmount instead of being rejected.
     */
    private fun mapEcPayBpiQuickPay(bpiQuickPay: CashinCredentialsResponseDataPh): PaymentDetails.Ph.EcPay.BpiQuickPay {
        val referenceNumber = requireNotNull(bpiQuickPay.referenceNumber) { "referenceNumber should not be null" }
        val amount = mapMoneyAmount(bpiQuickPay.amountToPay)
        val feeAmount = mapMoneyAmount(bpiQuickPay.feeAmount)
        return PaymentDetails.Ph.EcPay.BpiQuickPay(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited()
        )
    }

    /**
     * Same shape as the other EcPay builders: amountToPay and referenceNumber are required, the
     * fee is subtracted from the amount, and the expiry is always Unlimited.
     */
    private fun mapEcPayPalawanPawnshop(palawanPawnshop: CashinCredentialsResponseDataPh): PaymentDetails.Ph.EcPay.PalawanPawnshop {
        val amountToPay = requireNotNull(palawanPawnshop.amountToPay)
        val referenceNumber = requireNotNull(palawanPawnshop.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(palawanPawnshop.feeAmount)
        return PaymentDetails.Ph.EcPay.PalawanPawnshop(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited()
        )
    }

    /**
     * Same logic as the pawnshop builder above; only the returned PaymentDetails subtype differs.
     */
    private fun mapEcPayPalawanPay(palawanPay: CashinCredentialsResponseDataPh): PaymentDetails.Ph.EcPay.PalawanPay {
        val amountToPay = requireNotNull(palawanPay.amountToPay)
        val referenceNumber = requireNotNull(palawanPay.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(palawanPay.feeAmount)
        return PaymentDetails.Ph.EcPay.PalawanPay(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited()
        )
    }

    /**
     * A null barcodeUrl is replaced with an empty string here, whereas the other barcode builders
     * pass the URL through as is; the barcode id is copied unchanged.
     */
    private fun mapEcPaySevenEleven(sevenEleven: CashinCredentialsResponseDataPh): PaymentDetails.Ph.EcPay.SevenEleven {
        val amountToPay = requireNotNull(sevenEleven.amountToPay)
        val referenceNumber = requireNotNull(sevenEleven.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(sevenEleven.feeAmount)
        return PaymentDetails.Ph.EcPay.SevenEleven(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited(),
            barcodeId = sevenEleven.referenceDetails.barcodeId,
            barCodeUrl = sevenEleven.referenceDetails.barcodeUrl ?: ""
        )
    }

    /**
     * Same fields and null rules as the other barcode builders: amountToPay and referenceNumber
     * are required and the expiry is Unlimited.
     */
    private fun mapGCashSevenEleven(sevenEleven: CashinCredentialsResponseDataPh): PaymentDetails.Ph.GCash.SevenEleven {
        val amountToPay = requireNotNull(sevenEleven.amountToPay)
        val referenceNumber = requireNotNull(sevenEleven.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(sevenEleven.feeAmount)
        return PaymentDetails.Ph.GCash.SevenEleven(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited(),
            barcodeId = sevenEleven.referenceDetails.barcodeId,
            barCodeUrl = sevenEleven.referenceDetails.barcodeUrl
        )
    }

    /**
     * Like the coins builder, needs only amountToPay and takes its title and description from
     * string resources.
     */
    private fun mapMLhuiller(mLhuiller: CashinCredentialsResponseDataPh): PaymentDetails.Ph.MLhuiller {
        val amountToPay = requireNotNull(mLhuiller.amountToPay)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(mLhuiller.feeAmount)
        return PaymentDetails.Ph.MLhuiller(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            title = context.getString(R.string.repayment_instruction_ph_mlhuiller_title),
            description = context.getString(R.string.repayment_instruction_ph_mlhuiller_description)
        )
    }

    /**
     * Requires amountToPay and referenceNumber and copies the barcode id and URL from
     * referenceDetails unchanged.
     */
    private fun mapPayMayaSevenEleven(sevenEleven: CashinCredentialsResponseDataPh): PaymentDetails.Ph.PayMaya.SevenEleven {
        val amountToPay = requireNotNull(sevenEleven.amountToPay)
        val referenceNumber = requireNotNull(sevenEleven.referenceNumber)
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(sevenEleven.feeAmount)
        return PaymentDetails.Ph.PayMaya.SevenEleven(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            expiryDate = ExpirationDate.Unlimited(),
            barcodeId = sevenEleven.referenceDetails.barcodeId,
            barCodeUrl = sevenEleven.referenceDetails.barcodeUrl
        )
    }

    /**
     * The only builder that carries an expiry from the response, through expiresAt and
     * expiryTimeInMilliseconds. The reference number and both images must be present, or an
     * IllegalArgumentException names the missing one. amountToPay is not required and counts as
     * zero when null. The fee is mapped twice, once for the subtraction and once for the feeAmount
     * field.
     */
    private fun mapQrCode(qrCode: CashinCredentialsResponseDataPh): PaymentDetails.Ph.QrCode =
        PaymentDetails.Ph.QrCode(
            reference = qrCode.referenceNumber ?: throw IllegalArgumentException("missing reference number"),
            displayImage = qrCode.referenceDetails.display ?: throw IllegalArgumentException("missing display image"),
            downloadImage = qrCode.referenceDetails.download ?: throw IllegalArgumentException("missing download image"),
            amountDueWithoutFee = mapMoneyAmount(qrCode.amountToPay).minus(mapMoneyAmount(qrCode.feeAmount)),
            feeAmount = mapMoneyAmount(qrCode.feeAmount),
            expiresAt = qrCode.referenceDetails.expiresAt,
            expiryTimeMillis = qrCode.referenceDetails.expiryTimeInMilliseconds
        )

    // A missing amount counts as zero pesos.
    private fun mapMoneyAmount(moneyAmount: MoneyAmount?): Money = moneyAmount
        ?.toMoneyAmount()
        ?: Money.fromMajorUnit(0.0, CURRENCY_PH)

    /**
     * Builds the instructions for the two direct-debit channel types, which carry a redirectUrl.
     * referenceNumber, redirectUrl and amountToPay are each required, and a null one throws
     * IllegalArgumentException with the field name in its message.
     */
    private fun mapInAppPaymentInstructions(response: CashinCredentialsResponseDataPh): PaymentDetails.Ph.InAppPayment {
        val referenceNumber = requireNotNull(response.referenceNumber) { "referenceNumber should not be null" }
        val redirectUrl = requireNotNull(response.referenceDetails.redirectUrl) { "redirectUrl should not be null" }
        val amountToPay = requireNotNull(response.amountToPay) { "amountToPay should not be null" }
        val amount = mapMoneyAmount(amountToPay)
        val feeAmount = mapMoneyAmount(response.feeAmount)
        return PaymentDetails.Ph.InAppPayment(
            amountDueWithoutFee = amount.minus(feeAmount),
            feeAmount = feeAmount,
            referenceNumber = referenceNumber,
            redirectUrl = redirectUrl
        )
    }

    /**
     * Parses receiptData first and only then dispatches on the channel type, so unsupported types
     * still go through parsing before they fail.
     */
    override fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType.Ph
    ): PaymentDetails {
        // A null receiptData skips parsing and goes straight to the else branch below.
        val responseJson = response.receiptData

        if (responseJson != null) {
            // receiptData is turned back into a JSON string and parsed into
            // CashinCredentialsResponseDataPh. Gson exceptions for malformed JSON are not caught
            // here, so they reach the caller.
            val credentialsResponseData =
                gson.fromJson(responseJson.toString(), CashinCredentialsResponseDataPh::class.java)
            // Branches are tried top to bottom, so the nested EcPay types are matched before the
            // plain EcPay branch, which would take them if they are its subtypes. Bank transfer,
            // e-wallet, EON, web pay and plain seven-eleven types throw IllegalStateException via
            // error. With no else branch, a new Ph type fails to compile until it gets a branch
            // here.
            return when (type) {
                is PaymentChannelType.Ph.BankTransfer,
                is PaymentChannelType.Ph.EWallet,
                is PaymentChannelType.Ph.EON ->
                    error("$type is not available to repay a Northwind loan")
                is PaymentChannelType.Ph.GCash.WebPay,
                is PaymentChannelType.Ph.SevenEleven ->
                    error("$type does not have instructions")
                is PaymentChannelType.Ph.Coins -> mapCoins(credentialsResponseData)
                is PaymentChannelType.Ph.CebuanaLhuiller -> mapCebuanaLhuiller(credentialsResponseData)
                is PaymentChannelType.Ph.Cliqq.SevenEleven -> mapCliqqSevenEleven(credentialsResponseData)
                is PaymentChannelType.Ph.EcPay.SevenEleven -> mapEcPaySevenEleven(credentialsResponseData)
                is PaymentChannelType.Ph.EcPay.BpiQuickPay -> mapEcPayBpiQuickPay(credentialsResponseData)
                is PaymentChannelType.Ph.EcPay.PalawanPay -> mapEcPayPalawanPay(credentialsResponseData)
                is PaymentChannelType.Ph.EcPay.PalawanPawnshop -> mapEcPayPalawanPawnshop(credentialsResponseData)
                is PaymentChannelType.Ph.EcPay -> mapEcPay(credentialsResponseData)
                is PaymentChannelType.Ph.GCash.SevenEleven -> mapGCashSevenEleven(credentialsResponseData)
                is PaymentChannelType.Ph.MLhuiller -> mapMLhuiller(credentialsResponseData)
                is PaymentChannelType.Ph.PayMaya.SevenEleven -> mapPayMayaSevenEleven(credentialsResponseData)
                is PaymentChannelType.Ph.QrCode -> mapQrCode(credentialsResponseData)
                is PaymentChannelType.Ph.BankTransferDirectDebit, is PaymentChannelType.Ph.EWalletDirectDebit -> mapInAppPaymentInstructions(
                    credentialsResponseData
                )
            }
        } else {
            // Checked before the channel type, so a response without receiptData gets this
            // exception even for types that have no instructions.
            throw InvalidResponseException("Content is missing in response")
        }
    }
}
