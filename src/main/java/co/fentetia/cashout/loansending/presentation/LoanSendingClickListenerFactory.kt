/*
 * Declares a factory interface that has no members.
 */
package co.fentetia.cashout.loansending.presentation

interface LoanSendingClickListenerFactory
