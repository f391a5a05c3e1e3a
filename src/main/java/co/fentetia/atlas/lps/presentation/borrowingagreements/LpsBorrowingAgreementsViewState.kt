/*
 * Render state: a loading flag and the agreement HTML, and copyWithLoading changes only the flag.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

data class LpsBorrowingAgreementsViewState(
    val isLoading: Boolean = false,
    val agreementsContent: String = "",
) {
    fun copyWithLoading(isLoading: Boolean) = copy(isLoading = isLoading)
}
