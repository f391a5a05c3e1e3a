/*
 * Declares a loans repository interface that requires no members.
 */
package co.fentetia.atlas.loans.core.loans.data

interface CoroutineLoansRepository
