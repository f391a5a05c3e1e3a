package co.fentetia.atlas.loans.core.loans.domain

/**
 * Marker interface with no members, so implementers supply nothing.
 */
interface LoansRepoAtlas
