/*
 * Gives the enter-amount screen its three validation error texts, along with string lookup and
 * money formatting.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * The enter-amount screen's texts; EnterAmountScreenResourceProviderImpl implements it.
 */
interface EnterAmountScreenResourceProvider {
    val tooLowError: String
    val insufficientBalanceError: String
    val reachedMaxInputSizeError: String
    /**
     * formatArgs fill the placeholders in the resource string.
     */
    fun getString(resId: Int, vararg formatArgs: Any): String
    fun formatMoney(money: Money, pattern: MoneyAmountFormatPattern): String
}
