/*
 * Holds a cash-out title along with the field items it exposes through BillPayDetails.
 */
package co.fentetia.billpay.presentation.model

data class CashOutPayDetails(
        val title: String,
        override val fields: List<FieldItem>
) : BillPayDetails
