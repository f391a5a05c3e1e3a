package co.fentetia.atlas.lps.cards.drawn

/**
 * Declares no members, so it works only as a type for binding and injection.
 */
interface LpsNeedHelpWithPaymentHandler
