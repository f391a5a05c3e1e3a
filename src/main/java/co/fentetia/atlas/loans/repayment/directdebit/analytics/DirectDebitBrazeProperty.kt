/*
 * Braze property names that the Braze analytics class declares for each event.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

internal enum class DirectDebitBrazeProperty(val propertyName: String) {
  DropoffPage("Dropoff Page"),
  FullRepayment("Full Repayment"),
  PaymentStatus("Payment Status")
}
