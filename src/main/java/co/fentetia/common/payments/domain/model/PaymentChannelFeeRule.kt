/*
 * Describes the fee rule for a payment channel and the inclusive amount window in which that rule
 * applies. isApplicableFor checks the window unless isUnlimited is set. Each subclass adds its own
 * fee values. ExactFee and DynamicFeeParams turn their stored fraction into percentage text.
 */
package co.fentetia.common.payments.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Sealed: only the nested rule classes below extend this type.
 */
sealed class PaymentChannelFeeRule : Serializable {

    /**
     * These bounds are inclusive. They are ignored entirely when isUnlimited is true.
     */
    abstract val minMoneyAmountToApplyRule: Money
    abstract val maxMoneyAmountToApplyRule: Money
    abstract val isUnlimited: Boolean

    /**
     * The isUnlimited flag is checked first, so an unlimited rule accepts even a null amount. With
     * min 100 and max 500, an amount of 500 applies and 501 does not.
     */
    fun isApplicableFor(amount: Money?): Boolean {
        if (isUnlimited) {
            return true
        }

        // A null amount never matches a limited rule.
        if (amount == null) {
            return false
        }

        return amount >= minMoneyAmountToApplyRule && amount <= maxMoneyAmountToApplyRule

    }

    class ZeroFee(
        override val minMoneyAmountToApplyRule: Money,
        override val maxMoneyAmountToApplyRule: Money,
        override val isUnlimited: Boolean
    ) : PaymentChannelFeeRule(), FundingOption, CashInOption

    class VariesByLocation(
            override val minMoneyAmountToApplyRule: Money,
            override val maxMoneyAmountToApplyRule: Money,
            override val isUnlimited: Boolean
    ) : PaymentChannelFeeRule(), FundingOption, CashInOption

    class VariesInRange(
            override val minMoneyAmountToApplyRule: Money,
            override val maxMoneyAmountToApplyRule: Money,
            override val isUnlimited: Boolean,
            val minMoneyAmountValue: Money,
            val maxMoneyAmountValue: Money
    ) : PaymentChannelFeeRule(), FundingOption, CashInOption

    class ExactFee(
            override val minMoneyAmountToApplyRule: Money,
            override val maxMoneyAmountToApplyRule: Money,
            override val isUnlimited: Boolean,
            val minMoneyAmountValue: Money,
            val maxMoneyAmountValue: Money,
            val fixedFeeMoneyAmount: Money,
            val dynamicFee: Double
    ) : PaymentChannelFeeRule(), FundingOption, CashInOption {

        val percentageText: String
            get() {
                // Formats dynamicFee as a fraction scaled by 100, with at most three decimals and
                // no trailing zeros. For example, 0.025 becomes "2.5". The decimal separator
                // follows the default locale.
                return DecimalFormat("##.###").format(dynamicFee * 100)
            }

    }

    class DynamicFeeParams(
            override val minMoneyAmountToApplyRule: Money,
            override val maxMoneyAmountToApplyRule: Money,
            override val isUnlimited: Boolean,
            val fixedFeeMoneyAmount: Money?,
            val percentage: Double,
            val maxCap: Money?
    ) : PaymentChannelFeeRule(), CashInOption {

        val percentageText: String
            get() {
                // Uses the same formatting as ExactFee, so a percentage of 0.01234 gives "1.234".
                return DecimalFormat("##.###").format(percentage * 100)
            }

    }
}
