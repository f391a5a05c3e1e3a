/*
 * The binding type for the detail-row mapper; it declares no members.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

interface DirectDebitDetailsUiModelMapper
