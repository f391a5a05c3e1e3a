package co.fentetia.atlas.lps.cards.lpscard

import cards.CardSpec

interface LpsDisbursementCardFactory {

    companion object {
        /**
         * Both specs take the same value, 12, so they match.
         */
        val primaryCardSpec = CardSpec(12)
        val secondaryCardSpec = CardSpec(12)
    }
}
