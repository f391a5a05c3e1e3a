/*
 * Pairs a payment detail's type with its value, both as plain strings.
 */
package co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails

data class LatestPaymentDetail(
    val paymentDetailType: String,
    val paymentDetailValue: String,
)
