/*
 * Turns a repayment credential response into Philippine PaymentDetails for the chosen payment
 * channel. map first checks that the channel is a PH type. It then serialises the response's
 * receiptData back to JSON and parses it with Gson into CashinCredentialsResponseDataPh. Finally
 * it dispatches on the channel subtype, either to one private builder per channel or to an
 * exception for channels that cannot be used. Each builder derives amount as amountToPay minus
 * feeAmount through the shared mapMoneyAmount extension, and takes reference numbers, barcode
 * fields or localized strings from the injected Context.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import resources.StringResources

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

import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import json.GsonProvider

import co.fentetia.dagger.scopes.ActivityScope

@ContributesBinding(scope = ActivityScope::class, boundType = PaymentChannelDetailsMapper::class)
class PaymentChannelDetailsMapperPh @Inject constructor(private val context: Context) : PaymentChannelDetailsMapper {
    /**
     * Obtained once per mapper instance and reused by every map call to parse the receipt JSON.
     */
    private val gson: Gson = GsonProvider.get()

    /**
     * Fails with IllegalArgumentException from require when type is not a PhPaymentChannelType;
     * the let block only runs after that check, and the value of its when becomes the return
     * value. Throwing branches have type Nothing, so only the builder branches supply a
     * PaymentDetails.
     */
    override fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType,
    ): PaymentDetails = require(type is PaymentChannelType.PhPaymentChannelType) {
        "$type is not supported in PH"
    }.let {
        // receiptData is a JSON element; turning it back into a string lets Gson bind it to the PH
        // credentials model.
        val jsonElement = response.receiptData

        // The parse runs before the channel dispatch, so a null receiptData raises
        // InvalidResponseException even for a channel that would otherwise throw
        // IllegalStateException, e.g. BankTransfer with no receipt fails on missing content.
        val content = jsonElement?.toString()
            ?: throw InvalidResponseException("Content is missing in response")
        // Malformed JSON makes Gson throw here, before any channel-specific handling.
        val cashinCredentials =
            gson.fromJson(content, CashinCredentialsResponseDataPh::class.java)

        // Cannot fail, since the require above already rejected every other type.
        val phType = type as PaymentChannelType.PhPaymentChannelType
        // when takes the first matching branch, so the specific EcPay channels are listed before
        // the generic EcPay one; moving that branch up would send any of them that extend EcPay to
        // mapEcPay instead.
        when (phType) {
            is PaymentChannelType.PhPaymentChannelType.BankTransfer,
            is PaymentChannelType.PhPaymentChannelType.EWallet,
            is PaymentChannelType.PhPaymentChannelType.EON,
            -> throw IllegalStateException("$type is not available to repay a Zentro loan")

            is PaymentChannelType.PhPaymentChannelType.GCash.WebPay,
            is PaymentChannelType.PhPaymentChannelType.SevenEleven,
            -> throw IllegalStateException("$type does not have instructions")

            is PaymentChannelType.PhPaymentChannelType.Coins
            -> mapCoins(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.CebuanaLhuiller
            -> mapCebuanaLhuiller(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.Cliqq.SevenEleven
            -> mapCliqqSevenEleven(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.EcPay.SevenEleven
            -> mapEcPaySevenEleven(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.EcPay.BpiQuickPay
            -> mapEcPayBpiQuickPay(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.EcPay.PalawanPay
            -> mapEcPayPalawanPay(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.EcPay.PalawanPawnshop
            -> mapEcPayPalawanPawnshop(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.EcPay
            -> mapEcPay(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.GCash.SevenEleven
            -> mapGCashSevenEleven(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.MLhuiller
            -> mapMLhuiller(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.PayMaya.SevenEleven
            -> mapPayMayaSevenEleven(cashinCredentials)

            is PaymentChannelType.PhPaymentChannelType.QrCode
            -> mapQrCode(cashinCredentials)
        }
    }

    /**
     * Amount is amountToPay minus fee, e.g. an amountToPay of 1,050.00 with a fee of 50.00 gives
     * amount 1,000.00 and fee 50.00; a null fee counts as 0.00, so amount equals amountToPay. A
     * null amountToPay or referenceNumber throws IllegalArgumentException. Biller name, schedule
     * and info text come from localized strings, instructionDescription is left empty, and the
     * last, unnamed argument fills the constructor's next parameter in order.
     */
    private fun mapCebuanaLhuiller(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.CebuanaLhuiller =
        PaymentDetails.PhPaymentDetails.CebuanaLhuiller(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            billerName = context.getString(StringResources.c_c_lhuiller_billerName),
            isSchedulingTimeFrame = context.getString(StringResources.c_c_lhuiller_schedule_timeframe),
            instructionDescription = "",
            context.getString(StringResources.c_c_lhuiller_instruction_modal_info_ph),
        )

    /**
     * Same amount, fee and paymentCode rules as the other code-based channels, with an unlimited
     * expiration; barcodeUrl and barcodeId from referenceDetails pass through unchanged, without
     * the empty-string default that mapEcPaySevenEleven applies.
     */
    private fun mapCliqqSevenEleven(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.Cliqq.SevenEleven =
        PaymentDetails.PhPaymentDetails.Cliqq.SevenEleven(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
            barcodeImageBase64 = cashinCredentials.referenceDetails.barcodeUrl,
            barcodeNumber = cashinCredentials.referenceDetails.barcodeId,
        )

    /**
     * Coins has no payment code or expiration: besides amount and fee it carries only localized
     * instruction and info texts, and only amountToPay must be non-null.
     */
    private fun mapCoins(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.Coins =
        PaymentDetails.PhPaymentDetails.Coins(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            instructions = context.getString(StringResources.c_c_coins_instr_one),
            infoBottomSheet = context.getString(StringResources.c_c_coins_modal_info_ph),
        )

    /**
     * Unlike most builders, amountToPay is not wrapped in requireNotNull here, so a null amount
     * becomes 0.00 and amount ends up as minus the fee; referenceNumber must still be present and
     * fails with a message naming it.
     */
    private fun mapEcPayBpiQuickPay(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.EcPay.BpiQuickPay =
        PaymentDetails.PhPaymentDetails.EcPay.BpiQuickPay(
            amount = cashinCredentials.amountToPay.mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber) { "referenceNumber should not be null" },
            expirationDate = ExpirationDate.Unlimited(),
        )

    /**
     * Uses the shared code-based shape: amount net of fee, required amountToPay and
     * referenceNumber, unlimited expiration.
     */
    private fun mapEcPayPalawanPawnshop(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.EcPay.PalawanPawnshop =
        PaymentDetails.PhPaymentDetails.EcPay.PalawanPawnshop(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
        )

    /**
     * Same shape as mapEcPayPalawanPawnshop, differing only in the resulting PaymentDetails
     * subtype.
     */
    private fun mapEcPayPalawanPay(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.EcPay.PalawanPay =
        PaymentDetails.PhPaymentDetails.EcPay.PalawanPay(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
        )

    /**
     * Reached for any EcPay channel not caught by a more specific branch in map; builds the
     * generic EcPayment with the same code-based fields.
     */
    private fun mapEcPay(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.EcPay.EcPayment =
        PaymentDetails.PhPaymentDetails.EcPay.EcPayment(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
        )

    /**
     * Like the other SevenEleven builders, except that a null barcodeUrl becomes an empty string
     * via orEmpty; barcodeId still passes through as is.
     */
    private fun mapEcPaySevenEleven(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.EcPay.SevenEleven =
        PaymentDetails.PhPaymentDetails.EcPay.SevenEleven(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
            barcodeImageBase64 = cashinCredentials.referenceDetails.barcodeUrl.orEmpty(),
            barcodeNumber = cashinCredentials.referenceDetails.barcodeId,
        )

    /**
     * Barcode fields pass through without defaults, as in mapCliqqSevenEleven; amount and
     * paymentCode follow the shared rules.
     */
    private fun mapGCashSevenEleven(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.GCash.SevenEleven =
        PaymentDetails.PhPaymentDetails.GCash.SevenEleven(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
            barcodeImageBase64 = cashinCredentials.referenceDetails.barcodeUrl,
            barcodeNumber = cashinCredentials.referenceDetails.barcodeId,
        )

    /**
     * Mirrors mapCoins with its own instruction and info strings: no payment code or expiration.
     */
    private fun mapMLhuiller(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.MLhuiller =
        PaymentDetails.PhPaymentDetails.MLhuiller(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            instructions = context.getString(StringResources.ml_instr_one),
            infoBottomSheet = context.getString(StringResources.ml_modal_info_ph),
        )

    // A missing amount counts as zero pesos.
    private fun MoneyAmount?.mapMoneyAmount(): Money =
        this?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_PH)

    /**
     * Same fields and rules as mapGCashSevenEleven, producing the PayMaya.SevenEleven subtype.
     */
    private fun mapPayMayaSevenEleven(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.PayMaya.SevenEleven =
        PaymentDetails.PhPaymentDetails.PayMaya.SevenEleven(
            amount = requireNotNull(cashinCredentials.amountToPay).mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            paymentCode = requireNotNull(cashinCredentials.referenceNumber),
            expirationDate = ExpirationDate.Unlimited(),
            barcodeImageBase64 = cashinCredentials.referenceDetails.barcodeUrl,
            barcodeNumber = cashinCredentials.referenceDetails.barcodeId,
        )

    /**
     * As in mapEcPayBpiQuickPay, amountToPay is optional here. Only amount and fee come from the
     * response, while the barcode, instruction and info fields are empty strings and
     * scheduleTimeFrame is fixed at 1.
     */
    private fun mapQrCode(cashinCredentials: CashinCredentialsResponseDataPh): PaymentDetails.PhPaymentDetails.QrCode =
        PaymentDetails.PhPaymentDetails.QrCode(
            amount = cashinCredentials.amountToPay.mapMoneyAmount().minus(
                cashinCredentials.feeAmount.mapMoneyAmount(),
            ),
            fee = cashinCredentials.feeAmount.mapMoneyAmount(),
            barcodeImageBase64 = "",
            barcodeNumber = "",
            instructions = "",
            infoBottomSheet = "",
            scheduleTimeFrame = 1L,
        )
}
