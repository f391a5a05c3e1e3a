/*
 * Converts the backend's nullable list of channel fees into domain fee rules, one per entry. Each
 * entry's nullable fields get defaults: zero, or UNLIMITED for the upper bounds. The entry is then
 * classified by checks tried in a fixed order: zero fee, varies by location, varies in range, and
 * otherwise an exact fee. The amount bounds say when a rule applies, and the value bounds and fees
 * describe the charge. A null list gives an empty list.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelFee
import co.fentetia.legacy.util.MoneyConverter

import javax.inject.Inject

internal class PaymentChannelFeeMapper @Inject constructor() {
    fun map(paymentChannelFeeList: List<PaymentChannelFee?>?): List<PaymentChannelFeeRule> {
        // A null entry is not skipped; it is mapped with every field set to its default.
        return paymentChannelFeeList?.map { paymentChannelFee ->
            val minimalAmount = paymentChannelFee?.minimalAmount ?: ZERO
            val maximalAmount = paymentChannelFee?.maximalAmount ?: UNLIMITED
            // isUnlimited reflects only an absent maximalAmount, so an explicit maximum equal to
            // UNLIMITED still gives false.
            val isUnlimited = paymentChannelFee?.maximalAmount == null
            val minimalValue = paymentChannelFee?.minimalValue ?: ZERO
            val maximalValue = paymentChannelFee?.maximalValue ?: UNLIMITED
            val fixedFee = paymentChannelFee?.fixedFee ?: ZERO
            // The backend sends percents. For example, 2.5 becomes 0.025, and every check below
            // except the location check sees this converted value.
            val dynamicFee = (paymentChannelFee?.dynamicFee ?: ZERO).convertToPercents()

            // Order matters because the first match wins. Fixed 0, dynamic 0 and max value 0 give
            // ZeroFee. Fixed 0 and dynamic 0 with min value 10 and max value 50, neither of them
            // UNLIMITED, give VariesInRange from 10 to 50. Fixed 15 with dynamic 2.5 falls through
            // to ExactFee with a dynamicFee of 0.025.
            when {
                isZeroFee(
                    fixedFee = fixedFee,
                    dynamicFee = dynamicFee,
                    maximalValue = maximalValue
                ) -> {
                    PaymentChannelFeeRule.ZeroFee(
                        minMoneyAmountToApplyRule = MoneyConverter.toMoney(minimalAmount),
                        maxMoneyAmountToApplyRule = MoneyConverter.toMoney(maximalAmount),
                        isUnlimited = isUnlimited
                    )
                }
                // The raw dynamic fee lets the backend's UNLIMITED marker match as sent, since
                // dividing it by 100 would make it no longer equal UNLIMITED.
                isVariesByLocation(
                    fixedFee = fixedFee,
                    dynamicFee = paymentChannelFee?.dynamicFee ?: ZERO,
                    maximalValue = maximalValue,
                ) -> {
                    PaymentChannelFeeRule.VariesByLocation(
                        minMoneyAmountToApplyRule = MoneyConverter.toMoney(minimalAmount),
                        maxMoneyAmountToApplyRule = MoneyConverter.toMoney(maximalAmount),
                        isUnlimited = isUnlimited
                    )
                }
                isVariesByRange(
                    fixedFee = fixedFee,
                    dynamicFee = dynamicFee,
                    maximalValue = maximalValue,
                    minimalValue = minimalValue
                ) -> {
                    PaymentChannelFeeRule.VariesInRange(
                        minMoneyAmountToApplyRule = MoneyConverter.toMoney(minimalAmount),
                        maxMoneyAmountToApplyRule = MoneyConverter.toMoney(maximalAmount),
                        isUnlimited = isUnlimited,
                        minMoneyAmountValue = MoneyConverter.toMoney(minimalValue),
                        maxMoneyAmountValue = MoneyConverter.toMoney(maximalValue)
                    )
                }
                else -> {
                    PaymentChannelFeeRule.ExactFee(
                        minMoneyAmountToApplyRule = MoneyConverter.toMoney(minimalAmount),
                        maxMoneyAmountToApplyRule = MoneyConverter.toMoney(maximalAmount),
                        isUnlimited = isUnlimited,
                        minMoneyAmountValue = MoneyConverter.toMoney(minimalValue),
                        maxMoneyAmountValue = MoneyConverter.toMoney(maximalValue),
                        fixedFeeMoneyAmount = MoneyConverter.toMoney(fixedFee),
                        dynamicFee = dynamicFee
                    )
                }
            }
        } ?: emptyList()
    }

    /**
     * Divides by 100, turning a percent into a fraction.
     */
    private fun Double.convertToPercents() = this / 100

    private fun isZeroFee(fixedFee: Double, dynamicFee: Double, maximalValue: Double) =
        fixedFee == ZERO && dynamicFee == ZERO && maximalValue == ZERO

    private fun isVariesByRange(
        fixedFee: Double,
        dynamicFee: Double,
        maximalValue: Double,
        minimalValue: Double
    ) = fixedFee == ZERO && dynamicFee == ZERO && maximalValue != UNLIMITED
            && maximalValue > ZERO && minimalValue != UNLIMITED && minimalValue >= ZERO

    /**
     * An entry varies by location when it has no fixed fee and both the maximal value and the raw
     * dynamic fee carry the UNLIMITED marker.
     */
    private fun isVariesByLocation(fixedFee: Double, dynamicFee: Double, maximalValue: Double) =
        fixedFee == ZERO && maximalValue == UNLIMITED && dynamicFee == UNLIMITED
}
