/*
 * Pairs an address line with its postal code, both non-null strings.
 */
package co.fentetia.wallet.apply.presentation.model

data class AddressReviewUI(
    val address: String,
    val postalCode: String,
)
