/*
 * Declares a repository interface that has no members.
 */
package co.fentetia.cashout.loansending.domain

interface CycTutorialRepo
