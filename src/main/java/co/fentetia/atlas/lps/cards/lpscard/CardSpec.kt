package co.fentetia.atlas.lps.cards.lpscard

/** A card layout spec, made from one number (LpsDisbursementCardFactory's presets use 12). */
data class CardSpec(val value: Int)
