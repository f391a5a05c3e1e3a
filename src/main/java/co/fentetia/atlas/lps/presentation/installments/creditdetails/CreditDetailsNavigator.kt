/*
 * Contract for starting navigation to the credit details screen.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails

interface CreditDetailsNavigator {
    fun navigateToCreditDetails()
}
