/*
 * View-ready values that UiSnackbarMapper produces, which the presenter applies to the card.
 */
package co.fentetia.legacy.cards.snackbar.presentation

data class SnackbarPresentation(
    val icon: Int,
    val body: String,
    val header: String,
    val backgroundColor: Int,
    val isShowCard: Boolean,
    val textColor: Int
)
