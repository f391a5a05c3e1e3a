/*
 * Declares no members, so implementations only take on this type.
 */
package co.fentetia.cashout.loansending

interface LoanSendingNavigator
