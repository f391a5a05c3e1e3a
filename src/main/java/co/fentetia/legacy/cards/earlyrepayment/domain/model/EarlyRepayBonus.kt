/*
 * Holds a user's bonus amount, its due date, and the payment amount sent to the payment flow.
 */
package co.fentetia.legacy.cards.earlyrepayment.domain.model

data class EarlyRepayBonus(
    val bonusAmount: Double,
    val bonusDueDate: String,
    val paymentAmount: Double
)
