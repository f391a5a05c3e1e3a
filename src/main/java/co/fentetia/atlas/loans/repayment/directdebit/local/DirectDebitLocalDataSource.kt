/*
 * Declares the type under which the local direct-debit store is bound for injection.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local

interface DirectDebitLocalDataSource
