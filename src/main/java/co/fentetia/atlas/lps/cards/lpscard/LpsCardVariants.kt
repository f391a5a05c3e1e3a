package co.fentetia.atlas.lps.cards.lpscard

/**
 * The card layout variant of an LPS cards preset (LpsCardsUiConfig): which card spec the
 * disbursement card is built with.
 */
data class LpsCardVariants(val cardSpec: CardSpec)
