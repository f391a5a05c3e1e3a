package co.fentetia.legacy.cards.snackbar.domain.model

/**
 * Domain action of the card's button; the server names only repayment. Written from the mapper.
 */
enum class Cta {
    REPAYMENT
}
