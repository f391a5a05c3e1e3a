/*
 * Holds a card's milestones together with the loan type they belong to.
 */
package co.fentetia.legacy.cards.loan.credittracker.domain.model

data class CreditTrackerCardModel(
    val milestonesList: List<CreditTrackerCardMilestoneModel>,
    val creditTrackerLoanType: CreditTrackerLoanType
)
