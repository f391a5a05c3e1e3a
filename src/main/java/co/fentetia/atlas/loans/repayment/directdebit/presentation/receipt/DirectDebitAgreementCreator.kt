/*
 * Declares a type with no members, to which DirectDebitAgreementCreatorImpl is bound in the
 * activity scope.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

interface DirectDebitAgreementCreator
