/*
 * Holds display data for one milestone: amount text, active and locked flags, and a message string
 * resource.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation

import androidx.annotation.StringRes

data class CreditTrackerCardMilestoneUiModel(
    val amountText: String,
    val isActive: Boolean,
    val isLocked: Boolean,
    @StringRes val message: Int
)
