package co.fentetia.atlas.cashout.banks.domain

/**
 * Declares no members, so implementers owe it nothing.
 */
interface InternalCashoutRepo
