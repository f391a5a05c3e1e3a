package co.fentetia.atlas.lps.cards.disbursement

/**
 * Has no members; startCashOutFlow is reachable only through the Impl type.
 */
interface LpsDisbursementCashOutHandler
