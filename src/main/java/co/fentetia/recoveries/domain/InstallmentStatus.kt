package co.fentetia.recoveries.domain

/**
 * installment status statuses that the payment plan could be in
 */
enum class InstallmentStatus {
    ACTIVE,
    PAST_DUE,
    FULFILLED,
    UNKNOWN
}
