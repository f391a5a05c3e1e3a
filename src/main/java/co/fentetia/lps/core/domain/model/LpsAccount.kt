/*
 * Immutable snapshot of one account's rates, status, Money balances and dates, with two withdrawal
 * flags derived from drawCount.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class LpsAccount(
    val accountId: Long,
    val productId: Int,
    val productType: ProductType,
    val userId: Long,
    val lateFeeRate: Double = 0.0,
    val interestRate: Double,
    val taxRate: Double,
    val interestPerDay: Money? = null,
    val accountStatus: AccountStatus,
    val creditLimit: Money,
    val availableAmount: Money,
    val principalBalance: Money,
    val dueOn: Date? = null,
    val payoffAmount: Money,
    val maxPayoffAmount: Money,
    val alertData: List<AlertData>? = null,
    val needKyc: Boolean = false,
    val isDisbursementUserActionPending: Boolean = false,
    val interestBalance: Money,
    val taxBalance: Money,
    val feeBalance: Money,
    val drawCount:Int=0,
    val lastInterestAccrualDate: Date?,
    val userAgreementId: Long? = null
) {
    /**
     * Computed once from drawCount on first read; true only when no draw has been counted, so
     * drawCount 0 gives true.
     */
    val isFirstWithdraw: Boolean by lazy { drawCount == 0 }

    /**
     * True only when exactly one draw is counted; drawCount 2 makes both this flag and
     * isFirstWithdraw false.
     */
    val isFirstWithdrawDone: Boolean by lazy { drawCount == 1 }
}
