/*
 * Empty internal type that the mapper implementation is bound under.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

internal interface DirectDebitLearnMoreUiStateMapper
