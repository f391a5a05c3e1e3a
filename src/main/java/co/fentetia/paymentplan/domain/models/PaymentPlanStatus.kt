/*
 * Three plan-level states, kept separate from the per-installment InstallmentStatus values.
 */
package co.fentetia.paymentplan.domain.models

enum class PaymentPlanStatus {
    ACTIVE,
    LATE,
    CANCELLED
}
