/*
 * Declares the binding type for the remote direct-debit source; it has no members.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network

interface DirectDebitRemoteDataSource
