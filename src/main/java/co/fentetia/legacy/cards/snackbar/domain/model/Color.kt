/*
 * Three fixed color options that SnackbarData carries for the card.
 */
package co.fentetia.legacy.cards.snackbar.domain.model

enum class Color {
    DEFAULT,
    RED,
    YELLOW
}
