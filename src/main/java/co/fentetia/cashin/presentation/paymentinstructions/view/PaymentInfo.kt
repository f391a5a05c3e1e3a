/*
 * Closed set of payment detail variants: form fields, a biller name with a default, or nothing.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

sealed interface PaymentInfo {
    data class WithForm(
        val companyName: String,
        val form: String,
        val sender: String,
        val transactionType: String
    ) : PaymentInfo

    data class WithReferenceNumber(
        val billerName: String = "Northwind"
    ) : PaymentInfo

    data object Empty : PaymentInfo
}
