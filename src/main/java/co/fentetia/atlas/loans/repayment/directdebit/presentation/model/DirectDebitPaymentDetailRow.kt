/*
 * Holds one title and value text pair for a payment detail row.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.model

data class DirectDebitPaymentDetailRow(
    val title: String,
    val value: String
)
