/*
 * Data-bearing account state holding ids, current and available Money balances, a partner id and
 * per-feature eligibility flags. Only isLocked is var, so it can change without copying.
 */
package co.fentetia.wallet.account.domain.model

import co.fentetia.common.core.domain.models.Money

data class ActiveAccount(
  var isLocked: Boolean,
  val standardizedAccountId: String,
  val standardizedAccountType: String,
  val currentBalance: Money,
  val availableBalance: Money,
  val isEligibleForCreditBenefits: Boolean,
  val isEligibleForBankTransfer: Boolean,
  val isEligibleForSavingsGoal: Boolean,
  val isEligibleForBillPay: Boolean,
  val isEligibleForMobileTopUp: Boolean,
  val isEligibleForCashIn: Boolean,
  val partnerId: Int,
) : Account
