/*
 * Two visibility flags that the fragment passes to DirectDebitLearnMoreScreen.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

data class DirectDebitLearnMoreUiState(
    val isDoneButtonVisible: Boolean,
    val isStartButtonVisible: Boolean
)
