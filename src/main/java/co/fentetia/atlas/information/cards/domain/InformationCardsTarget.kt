/*
 * Enumerates the three information card targets known to this module.
 */
package co.fentetia.atlas.information.cards.domain

internal enum class InformationCardsTarget {
    HOME_SCREEN,
    LEARN_TAB,
    HOME_URGENT_CARD,
}
