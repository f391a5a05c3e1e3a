/*
 * Holds the loan type strings and status ids that the mapper matches. The JvmName annotation puts
 * these constants in the CreditTrackerCardDataMapperKt class.
 */
@file:JvmName("CreditTrackerCardDataMapperKt")

package co.fentetia.legacy.cards.loan.credittracker.data.mapper

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val LOC_TIER_1_LOAN_EXPERIENCE = "LOC_T1"
@VisibleForTesting
const val LOC_TIER_2_LOAN_EXPERIENCE = "LOC_T2"

const val LOCKED_STATUS_VALUE = 1
const val AVAILABLE_STATUS_VALUE = 2
const val ACTIVE_STATUS_VALUE = 3
const val REPAID_STATUS_VALUE = 4
const val GRADUATION_STATUS_VALUE = 5
