package co.fentetia.atlas.lps.cards.disbursement.content

/**
 * Declares no members, so an implementation has nothing to provide.
 */
interface LpsDisbursementCardV2ViewStateMapper
