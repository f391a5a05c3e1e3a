/*
 * Card content from the repository, which UiSnackbarMapper turns into SnackbarPresentation.
 */
package co.fentetia.legacy.cards.snackbar.domain.model

data class SnackbarData(
    val color: Color,
    val icon: Icon,
    val header: String,
    val body: String,
    val cta: Cta,
    val isShowCard: Boolean
)
