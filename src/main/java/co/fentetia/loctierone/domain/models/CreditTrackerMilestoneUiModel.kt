/*
 * Pairs a loan type with the list of milestone rows shown for it.
 */
package co.fentetia.loctierone.domain.models

data class CreditTrackerMilestoneUiModel(
    val loanType: CreditTrackerLoanType,
    val items: List<CreditTrackerMilestoneItemUiModel>
)
