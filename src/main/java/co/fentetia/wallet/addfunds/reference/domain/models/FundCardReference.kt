/*
 * Domain value holding only the reference code handed to the view that shows it.
 */
package co.fentetia.wallet.addfunds.reference.domain.models

data class FundCardReference(val referenceCode: String)
