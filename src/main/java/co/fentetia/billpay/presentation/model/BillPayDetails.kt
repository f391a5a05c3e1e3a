/*
 * Sealed, so when-expressions over its implementations can be exhaustive.
 */
package co.fentetia.billpay.presentation.model

sealed interface BillPayDetails {
    val fields: List<FieldItem>
}
