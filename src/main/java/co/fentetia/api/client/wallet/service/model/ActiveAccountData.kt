/*
 * Shared shape of active account payloads: identifiers, balances and feature lists, with
 * eligibility flags derived by membership tests on those lists.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface ActiveAccountData {
    val primaryCardNumber: String?
    val partnerId: Int?
    val standardizedAccountId: String
    val standardizedAccountIdType: String
    val feature: String?
    val availableBalance: MoneyAmountResponse
    val currentBalance: MoneyAmountResponse
    val userFeatures: List<String>
    val eligibleBenefits: List<String>
    /**
     * Only credit reads eligibleBenefits; the flags below read userFeatures, so a code in the
     * other list reads false.
     */
    val isEligibleForCreditBenefits get() = "CREDIT" in eligibleBenefits
    /**
     * Matches are exact and case-sensitive, and an empty list makes each flag false.
     */
    val isEligibleForSavingsGoal get() = "GOALS" in userFeatures
    val isEligibleForCashIn get() = "CASH_IN" in userFeatures
    val isEligibleForBankTransfer get() = "BANK_TRANSFER" in userFeatures
    val isEligibleForMobileTopUp get() = "MOBILE_TOP_UP" in userFeatures
    val isEligibleForBillPay get() = "BILL_PAY" in userFeatures
}
