/*
 * Declares the InternalCashoutRepository interface, which has no members to implement.
 */
package co.fentetia.atlas.cashout.banks.domain

interface InternalCashoutRepository {
}
