package co.fentetia.atlas.lps.cards.drawn

/**
 * Declares no members, so callers needing onMakePayment must hold the implementation type.
 */
interface LpsMakePaymentHandler
