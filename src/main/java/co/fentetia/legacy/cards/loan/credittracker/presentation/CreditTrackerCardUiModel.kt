/*
 * Holds what the credit tracker card displays: mapped milestones, a fractional progress step, the
 * active milestone, a graduation flag and a header string resource.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation

import androidx.annotation.StringRes

data class CreditTrackerCardUiModel(
    val milestonesList: List<CreditTrackerCardMilestoneUiModel>,
    val steppedProgress: Float,
    val activeLoan: CreditTrackerCardMilestoneUiModel?,
    val isFinalStepGraduation: Boolean,
    @StringRes val cardHeader: Int
)
