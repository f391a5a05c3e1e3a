/*
 * Declares a marker type with no members, which the navigator implementation is bound to at
 * activity scope.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation

interface DirectDebitInternalNavigator
