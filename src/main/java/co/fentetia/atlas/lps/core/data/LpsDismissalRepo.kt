package co.fentetia.atlas.lps.core.data

/**
 * Declares no members, so callers need LpsDismissalRepoImpl to mark the card dismissed.
 */
interface LpsDismissalRepo
