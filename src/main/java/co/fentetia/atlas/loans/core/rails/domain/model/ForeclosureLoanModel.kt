/*
 * Bundles a loan's foreclosure figures into one serializable value, with optional amounts tied to
 * a target date.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable
import java.util.Date

/**
 * noOfDaysTillTargetDate is nullable but has no default, so every caller must pass it, even as
 * null.
 */
data class ForeclosureLoanModel(
    val totalDueAmount: Money,
    val loanStartDate: Date,
    val interestPerDay: Float,
    val numberOfDaysSinceDisbursement: Int,
    val targetDate: Date?,
    val amountDueOnTargetDate: Money?,
    val interestDueToday: Money? = null,
    val interestSavedToday: Money? = null,
    val interestPerDayWithIso: String? = null,
    val noOfDaysTillTargetDate: Int?,
    val interestSavedTodayBasedOnTargetDate: Money? = null
) : Serializable
