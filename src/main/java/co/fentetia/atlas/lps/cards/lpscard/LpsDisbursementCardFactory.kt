/*
 * Exposes two CardSpec values through a companion object, and both are built with the same
 * argument, 12.
 */
package co.fentetia.atlas.lps.cards.lpscard

interface LpsDisbursementCardFactory {

    companion object {
        val primaryCardSpecFactory = CardSpec(12)
        val secondaryCardSpecFactory = CardSpec(12)
    }
}
