/*
 * Groups the two callbacks the statements screen raises: navigating back and selecting an item by
 * string.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.model

data class StatementsUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onItemSelected: (String) -> Unit,
) {
    companion object {
        /**
         * Shared no-op instance: both callbacks ignore their calls.
         */
        val emptyUiActions: StatementsUiActions = StatementsUiActions(onNavigateBackClicked = { }, onItemSelected = { })
    }
}
