/*
 * Holds one milestone: its offered amount as text and its status.
 */
package co.fentetia.legacy.cards.loan.credittracker.domain.model

import co.fentetia.loctierone.domain.models.MilestoneStatus

data class CreditTrackerCardMilestoneModel(
    val amountOffered: String,
    val status: MilestoneStatus
)
