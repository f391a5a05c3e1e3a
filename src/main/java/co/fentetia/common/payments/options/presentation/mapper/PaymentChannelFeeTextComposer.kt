/*
 * Builds the fee label shown for a payment channel from its list of fee rules and an optional
 * amount being paid. The first rule applicable to that amount is chosen, and its subtype decides
 * the text: a fixed string for location-dependent or free fees, a min–max range, a clamped
 * fixed-plus-percentage amount, or a percentage fee with an optional cap. All money values go
 * through one formatter whose style depends on the injected platform. Missing rules give an empty
 * string, while mismatched currencies or a missing amount for dynamic fees throw
 * IllegalArgumentException.
 */
package co.fentetia.common.payments.options.presentation.mapper

import android.content.Context
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.platform.Platform
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

class PaymentChannelFeeTextComposer(
    private val context: Context,
    private val stringResourceResolver: StringResourceResolver,
    private val platform: Platform,
) {

    /**
     * Rule order matters: only the first rule whose isApplicableFor accepts the target amount is
     * used, even if later rules also apply.
     */
    fun composeFeeText(
        feeRules: List<PaymentChannelFeeRule>,
        targetAmount: Money?,
    ): String {
        val rule = feeRules.firstOrNull { it.isApplicableFor(targetAmount) }

        // With no applicable rule, the event is reported to the logger and an empty label is
        // returned instead of throwing.
        if (rule == null) {
            Logger.reportMessage("Fee rule not found", rule.toString(), this)
            return ""
        }

        return when (rule) {

            is PaymentChannelFeeRule.VariesByLocation -> {
                context.getString(R.string.payment_options_fee_varies_by_location)
            }

            is PaymentChannelFeeRule.VariesInRange -> {
                // Both platform branches build the same text; the visible difference between
                // platforms comes from formatMoneyAmount, with the minimum formatted without
                // decimals and the maximum in the short pattern.
                if (platform == Platform.LEGACY) {

                    val (minFee, maxFee) = rule.let {
                        it.minMoneyAmountValue to it.maxMoneyAmountValue
                    }

                    // A range is only shown when both bounds share a currency; otherwise require
                    // throws IllegalArgumentException.
                    require(minFee.currency == maxFee.currency) {
                        "Cannot format MoneyAmount with different currencies"
                    }

                    val minFeeFormatted = formatMoneyAmount(minFee, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    val maxFeeFormatted = formatMoneyAmount(maxFee, MoneyAmountFormatPattern.SHORT)
                    "$minFeeFormatted - $maxFeeFormatted"
                } else {

                    val (minFee, maxFee) = rule.let {
                        it.minMoneyAmountValue to it.maxMoneyAmountValue
                    }

                    require(minFee.currency == maxFee.currency) {
                        "Cannot format MoneyAmount with different currencies"
                    }

                    val minFeeFormatted = formatMoneyAmount(minFee, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    val maxFeeFormatted = formatMoneyAmount(maxFee, MoneyAmountFormatPattern.SHORT)
                    "$minFeeFormatted - $maxFeeFormatted"
                }

            }

            is PaymentChannelFeeRule.ZeroFee -> {
                context.getString(R.string.payment_options_fee_free)
            }

            is PaymentChannelFeeRule.ExactFee -> {
                // The dynamic part starts at zero in the fixed fee's currency so that adding it to
                // the fixed fee below stays in one currency when no dynamic amount is computed.
                var dynamicFeeAmount = Money.fromMajorUnit(0.0, rule.fixedFeeMoneyAmount.currency)

                var postfix = ""
                if (rule.dynamicFee != 0.0) {
                    // Without a target amount, the fee shown is only the fixed part (then
                    // clamped), followed by a percentage text postfix.
                    if (targetAmount == null) {
                        // Target amount is not provided, propose percentage only
                        val percentage = rule.percentageText
                        postfix = stringResourceResolver.getFormattedString(R.string.payment_percentage_fee, percentage)
                    } else {
                        dynamicFeeAmount = targetAmount.times(rule.dynamicFee)
                    }
                }

                // Example: fixed fee 10, dynamic fee 0.02, target 1000 gives 10 + 20 = 30; with a
                // maximum of 25 the label shows 25. The maximum is applied before the minimum, so
                // if the minimum exceeds the maximum the minimum wins.
                var feeAmount = rule.fixedFeeMoneyAmount.plus(dynamicFeeAmount)

                if (feeAmount > rule.maxMoneyAmountValue) {
                    feeAmount = rule.maxMoneyAmountValue
                }

                if (feeAmount < rule.minMoneyAmountValue) {
                    feeAmount = rule.minMoneyAmountValue
                }

                // A fee that ends at zero after clamping shows the free-fee string, and the
                // percentage postfix is dropped.
                if (feeAmount.majorUnitAmount == 0.0) {
                    context.getString(R.string.payment_options_fee_free)
                } else {
                    val feeAmountFormatted = formatMoneyAmount(feeAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    feeAmountFormatted + postfix
                }
            }

            is PaymentChannelFeeRule.DynamicFeeParams -> {
                // Throws IllegalArgumentException when no target amount is given, since the
                // percentage fee below needs it.
                require(targetAmount != null) {
                    "Amount is mandatory to calculate the payment channel's dynamic fee."
                }

                // When a fixed fee is present, only its formatted amount is returned, and the
                // percentage and cap details are skipped.
                rule.fixedFeeMoneyAmount?.let {
                    val formattedFeeString = formatMoneyAmount(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    if (formattedFeeString != null) {
                        return formattedFeeString
                    }
                }

                val parts = mutableListOf(
                    context.getString(R.string.payment_fee_description_percentage, "${rule.percentageText}%")
                )

                // Example: target 1000 and percentage 0.05 give a fee of 50; with a cap of 30 the
                // fee becomes 30 and the details list both the percentage and cap texts.
                var fee = targetAmount.times(rule.percentage)
                if (rule.maxCap != null) {
                    // The fee is capped at maxCap
                    val maxCap = rule.maxCap!!
                    parts.add(
                        context.getString(
                            R.string.payment_fee_description_maxcap, formatMoneyAmount(maxCap, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        )
                    )
                    if (fee > maxCap) {
                        fee = maxCap
                    }
                }
                val details = "(" + parts.joinToString(", ") + ")"
                "${formatMoneyAmount(fee, MoneyAmountFormatPattern.WITHOUT_DECIMALS)} $details"
            }
        }
    }

    /**
     * The LEGACY platform formats with MoneyAmountFormatter.formatMoney, while every other
     * platform uses the variant without symbols and spaces.
     */
    private fun formatMoneyAmount(
        amount: Money,
        pattern: MoneyAmountFormatPattern
    ): String {
        return if (platform == Platform.LEGACY) {
            MoneyAmountFormatter.formatMoney(amount, pattern)
        } else {
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(amount, pattern)
        }
    }
}
