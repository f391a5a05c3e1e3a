/*
 * Cashout amount with either one fee or a min/max fee range. biggestFee is the fee charged in the
 * worst case.
 */
package co.fentetia.legacy.cashout.model.domain

import co.fentetia.common.core.domain.models.Money

sealed class CashoutAmount{
    abstract val amount: Money

    abstract val biggestFee: Money

    data class Range(
        override val amount: Money,
        val feeMin: Money,
        val feeMax: Money
    ) : CashoutAmount(){
        override val biggestFee: Money
            get() = feeMax
    }

    data class Fixed(
        override val amount: Money,
        val fee: Money
    ) : CashoutAmount(){
        override val biggestFee: Money
            get() = fee
    }

    /**
     * For example, a Range with feeMax 0.50 counts as fee-free whatever feeMin is, while a Fixed
     * fee of 1.00 does not.
     */
    fun isFeeFree() = biggestFee.majorUnitAmount < 1.0
}
