/*
 * Details built from a field list alone, and data-class equality compares that list.
 */
package co.fentetia.billpay.presentation.model

internal data class BillerBillPayDetails(
    override val fields: List<FieldItem>
) : BillPayDetails
