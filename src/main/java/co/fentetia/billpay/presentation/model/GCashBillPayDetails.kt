/*
 * Details with a title plus fields, and both take part in data-class equality.
 */
package co.fentetia.billpay.presentation.model

internal data class GCashBillPayDetails(
    val title: String,
    override val fields: List<FieldItem>
) : BillPayDetails
