package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.platform.Platform
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as AmountValidator for the activity scope. Instances come from
 * AmountValidatorImpl_Factory.
 */
@ContributesBinding(ActivityScope::class)
internal class AmountValidatorImpl(
    private val minimumAmount: Money,
    private val maxInputSize: Int,
    private val platform: Platform,
) : AmountValidator {

    /**
     * Checks run in a fixed order and the first failure wins: minimum amount, then input size,
     * then balance. An amount both below the minimum and above the balance reports MinimumAmount.
     */
    override fun validate(
        amount: Money,
        maxPaymentAmount: Money,
        inputText: String): AmountValidationStatus {
        // Check if amount < minimumAmount
        if (amount < minimumAmount) {
            return AmountValidationStatus.Invalid(AmountValidationStatus.Reason.MinimumAmount)
        }

        // Vietnamese Dong amounts don't use decimals
        val containsDecimalSeparator = inputText.contains(".") && amount.currency != CURRENCY_VN
        // Counts the digits after the first dot. For example, "12.5" gives 1 and "12." gives 0.
        val numberOfDecimalDigits = if (containsDecimalSeparator) {
            inputText.length - inputText.indexOf(".") - 1
        } else {
            0
        }

        // The pattern follows what was typed, so the measured length matches the input. A trailing
        // dot keeps a partial decimal, and two or more digits use the full pattern.
        val amountFormatPattern = if (containsDecimalSeparator) {
            when (numberOfDecimalDigits) {
                0 -> MoneyAmountFormatPattern.PARTIAL_DECIMALS
                1 -> MoneyAmountFormatPattern.ONE_DECIMAL
                else -> MoneyAmountFormatPattern.FULL
            }
        } else {
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        }
        // On LEGACY the length includes whatever formatMoney adds. Elsewhere the format without
        // symbols and spaces is measured.
        val formattedAmount = if (platform == Platform.LEGACY) {
            MoneyAmountFormatter.formatMoney(
                amount,
                amountFormatPattern,
            )
        } else {
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                amount,
                amountFormatPattern,
            )
        }

        // Spaces are removed before counting. The size error is returned when the count
        // reaches or exceeds maxInputSize.
        val inputCharactersCount = formattedAmount.replace(" ", "").length
        // Check if entered amount reaches max input size
        if (inputCharactersCount >= maxInputSize) {
            return AmountValidationStatus.Invalid(AmountValidationStatus.Reason.ReachedMaximumInputSize)
        }

        // Check that entered amount is smaller than maximum payable amount, i.e.
        // that the user has enough funds to cover the transaction amount.
        if (amount > maxPaymentAmount) {
            return AmountValidationStatus.Invalid(AmountValidationStatus.Reason.InsufficientBalance)
        }

        return AmountValidationStatus.Valid
    }
}
