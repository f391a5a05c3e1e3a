package co.fentetia.status.domain.models

/**
 * A borrower's credit status, from a new borrower up to the top level.
 */
enum class CreditLevel {
    NEW,
    BRONZE,
    SILVER,
    GOLD,
    TOP,
}
