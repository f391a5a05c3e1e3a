/*
 * Each CashbackRedemptionStatus carries one of these; NotEligible always reports CASHBACK.
 */
package co.fentetia.cashback.domain.model

public enum class RedemptionExperience {
    CASHBACK,
    WALLET,
}
