package co.fentetia.atlas.lps.cards.disbursement.navigator

/**
 * Declares no members; it is bound in ActivityScope to LpsDisbursementCardNavigatorImpl.
 */
interface LpsDisbursementCardNavigator
