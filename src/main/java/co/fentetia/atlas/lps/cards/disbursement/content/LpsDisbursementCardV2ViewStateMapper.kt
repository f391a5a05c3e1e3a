package co.fentetia.atlas.lps.cards.disbursement.content

/**
 * Declares no members, so an implementation has nothing to provide.
 */
internal interface LpsDisbursementCardV2ViewStateMapper
