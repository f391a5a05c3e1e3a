/*
 * Declares no members; CashOutExperimentsRepoImpl is bound to it, and callers cast back to that
 * class.
 */
package co.fentetia.atlas.cashout.options.domain

interface CashOutExperimentsRepo
