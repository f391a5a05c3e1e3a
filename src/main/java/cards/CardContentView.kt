package cards

/** The card content views' base class, [co.fentetia.atlas.lps.cards.LpsCardContentView], under the name that some cards import. */
typealias CardContentView = co.fentetia.atlas.lps.cards.LpsCardContentView
