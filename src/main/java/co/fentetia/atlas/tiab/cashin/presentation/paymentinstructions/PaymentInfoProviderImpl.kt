/*
 * Turns a payment channel, its payment data and the loan balance into ordered label/value rows for
 * the payment instructions. buildPaymentInfo collects the rows in a list: biller, an optional bank
 * type for bank channels, reference, then amount. It wraps them in a WithReferenceNumber.
 * getReferenceLabel picks the reference row's label from the screen type, the channel id and the
 * config. The companion helpers supply the reference value and a display name for a provider id.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import kotlinx.collections.immutable.toImmutableList

import co.fentetia.atlas.tiab.cashin.api.domain.channel.CredentialRank
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = PaymentInfoProvider::class)
class PaymentInfoProviderImpl(
    private val moneyFormatter: PlatformMoneyFormatter,
    private val moneyAmountFormatPattern: MoneyAmountFormatPattern,
    private val paymentInstructionsConfig: PaymentInstructionsConfig,
) : PaymentInfoProvider {
    /**
     * Builds the rows in display order, and the moneyFormatter argument, not the one held by the
     * class, formats the amount. Example: channel mx_bank_transfer with a non-null provider name
     * yields four rows (biller, bank type, reference, amount), while any other channel, or a null
     * provider name, yields three.
     */
    fun buildPaymentInfo(
        screen: Action.NextScreen,
        paymentChannel: Channel,
        paymentData: PaymentData,
        outstandingLoanAmount: Money,
        moneyFormatter: PlatformMoneyFormatter,
        billerName: String,
    ): PaymentInfo.WithReferenceNumber = buildList {
        add(
            Pair(
                ResourceDisplayText(R.string.payment_instruction_biller_name),
                StringDisplayText(billerName),
            ),
        )

        when (paymentChannel.channelId) {
            "mx_bank_transfer", "arcus_mx_bank_branch", "mx_bank_branch", "arcus_mx_bank_transfer" -> {
                // run executes only when providerName is non-null, so the bank type row is skipped
                // otherwise; inside the block, this is the provider name.
                paymentData.providerName?.run {
                    add(
                        Pair(
                            ResourceDisplayText(R.string.payment_instruction_bank_type),
                            StringDisplayText(this),
                        ),
                    )
                }
            }
        }

        val isSecondaryCredential = paymentData.credentialRank == CredentialRank.SECONDARY
        // The label is evaluated before the value, so a screen other than the two supported ones
        // fails in getReferenceLabel with IllegalStateException. On a supported screen, a null
        // reference number fails in requireNotNull with IllegalArgumentException.
        add(
            Pair(
                getReferenceLabel(screen, paymentChannel, isSecondaryCredential),
                getReferenceDisplayText(screen, paymentData),
            ),
        )

        add(
            Pair(
                ResourceDisplayText(R.string.payment_instructions_amount_to_pay),
                StringDisplayText(
                    moneyFormatter.formatWithPattern(
                        outstandingLoanAmount,
                        moneyAmountFormatPattern,
                    ),
                ),
            ),
        )
    }.let {
        // The provider name is always empty and isShowClabe always false here, whatever the
        // channel or config.
        PaymentInfo.WithReferenceNumber(
            uiList = it.toImmutableList(),
            displayProviderName = EmptyDisplayText,
            isShowClabe = false,
        )
    }

    /**
     * For form instructions, returns the one-time reference label only for the three Banco Popular
     * channel ids and the plain reference label for all others. For bill-pay, returns a CLABE
     * label when the config flag is set, using the temporary variant for a secondary credential,
     * and the plain reference label otherwise. Any other action throws.
     */
    private fun getReferenceLabel(
        action: Action,
        paymentChannel: Channel,
        isSecondaryCredential: Boolean,
    ): ResourceDisplayText = when (action) {
        Action.NextScreen.FormPaymentInstructions ->
            if (paymentChannel.channelId in
                listOf(
                    "dlocal_banco_popular_digital",
                    "dlocal_banco_popular_branch",
                    "dlocal_banco_popular_bank",
                )
            ) {
                ResourceDisplayText(R.string.payment_instruction_one_time_reference_number)
            } else {
                ResourceDisplayText(R.string.payment_instruction_reference_number)
            }

        Action.NextScreen.BillPayPaymentInstructions ->
            if (paymentInstructionsConfig.showBankReferenceNumberAsClabe) {
                if (isSecondaryCredential) {
                    ResourceDisplayText(R.string.payment_instruction_clabe_temporal)
                } else {
                    ResourceDisplayText(R.string.payment_instruction_clabe)
                }
            } else {
                ResourceDisplayText(R.string.payment_instruction_reference_number)
            }

        else -> error("action $action not supported")
    }

    companion object {
        /**
         * Returns the reference number as text for the bill-pay and form instruction screens,
         * requiring it to be non-null, and empty text for any other screen.
         */
        @JvmStatic
        fun getReferenceDisplayText(
            screen: Action.NextScreen,
            paymentData: PaymentData,
        ): DisplayText = if (screen is Action.NextScreen.BillPayPaymentInstructions || screen is Action.NextScreen.FormPaymentInstructions) {
            StringDisplayText(
                requireNotNull(paymentData.referenceNumber) {
                    "Reference number cannot be null for payment instructions."
                },
            )
        } else {
            EmptyDisplayText
        }

        /**
         * Maps known provider ids to a display brand name; any id not listed falls back to
         * DEFAULT_PROVIDER_ID.
         */
        @JvmStatic
        fun getProviderDisplayName(providerId: String): String = when (providerId) {
            "mx_oxxo_pay" -> "OXXO Pay"
            "mx_walmart_openpay", "mx_7eleven_openpay", "mx_farmaciasahorro_openpay" -> "Paynet"
            "dlocal_paycash_direct", "dlocal_akisi_direct", "dlocal_paycash_cajas_genesis_direct", "dlocal_paycash_akisi_direct", "dlocal_paycash_super24_direct" -> "PayCash"
            "dlocal_banco_popular", "dlocal_banco_popular_digital", "dlocal_banco_popular_branch", "dlocal_banco_popular_bank" -> "Demerge"
            else -> DEFAULT_PROVIDER_ID
        }

        private const val DEFAULT_PROVIDER_ID = "Northwind"
    }
}
