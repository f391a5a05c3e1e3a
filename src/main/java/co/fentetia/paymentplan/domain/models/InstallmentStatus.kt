/*
 * Lists the five statuses an Installment can carry; no behaviour is attached to them here.
 */
package co.fentetia.paymentplan.domain.models

enum class InstallmentStatus {
    CURRENT,
    CURRENT_LATE,
    MISSED,
    NEXT,
    REPAID
}
