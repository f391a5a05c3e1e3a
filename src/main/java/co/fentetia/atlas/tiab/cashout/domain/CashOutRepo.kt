package co.fentetia.atlas.tiab.cashout.domain

/**
 * Declares no members, so code needing data casts to CashOutRepoImpl.
 */
interface CashOutRepo {}
