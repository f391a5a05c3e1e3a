/*
 * Declares CycTutorialRepository as a marker interface with no members to implement.
 */
package co.fentetia.cashout.loansending.domain

interface CycTutorialRepository {
}
