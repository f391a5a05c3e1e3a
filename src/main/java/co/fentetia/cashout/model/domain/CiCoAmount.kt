package co.fentetia.cashout.model.domain

import co.fentetia.common.core.domain.models.Money

sealed class CiCoAmount {
    abstract val amount: Money

    abstract val biggestFee: Money

    /**
     * Free means the largest possible fee is under one major unit, so 0.99 counts as free.
     */
    fun isFeeFree() = biggestFee.majorUnitAmount < 1

    /**
     * The fee corresponds to the given amount.
     */
    data class Fixed(override val amount: Money, val fee: Money) : CiCoAmount() {
        override val biggestFee = fee
    }

    /**
     * The fee lies between [feeMin] and [feeMax].
     */
    data class Range(override val amount: Money, val feeMin: Money, val feeMax: Money) : CiCoAmount() {
        override val biggestFee = feeMax
    }

    /**
     * The fee is at least [feeMin].
     */
    data class Above(override val amount: Money, val feeMin: Money) : CiCoAmount() {
        /**
         * Above has no upper bound, so its minimum is used as the largest fee.
         */
        override val biggestFee = feeMin
    }
}
