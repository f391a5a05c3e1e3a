/*
 * Enumerates six card kinds, declared in this order and ending with UNKNOWN_CARD.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class LpsHomeCardType {
    LOAN_CARD,
    INVITE_CARD,
    HELP_CARD,
    INFORMATION_CARD,
    TOP_UP_CARD,
    UNKNOWN_CARD
}
