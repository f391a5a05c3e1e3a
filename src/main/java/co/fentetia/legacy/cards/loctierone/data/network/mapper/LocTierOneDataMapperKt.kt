/*
 * Holds the server's status string keys and integer due-status codes, and converts a due-status
 * code into the DueStatus enum of the domain model.
 */
@file:JvmName("LocTierOneDataMapperKt")

package co.fentetia.legacy.cards.loctierone.data.network.mapper

import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.cards.loctierone.domain.model.DueStatus

@VisibleForTesting
const val DECISION_PENDING = "pending"
@VisibleForTesting
const val LOCKED = "locked"
@VisibleForTesting
const val INELIGIBLE = "ineligible"
@VisibleForTesting
const val DISBURSEMENT_PENDING = "disbursement_pending"
@VisibleForTesting
const val OVERDUE = "overdue"
@VisibleForTesting
const val DISBURSEMENT = "disbursement"
@VisibleForTesting
const val REPAYMENT = "repayment"
@VisibleForTesting
const val ON_TIME_STATUS_VALUE = 0
@VisibleForTesting
const val DUE_TODAY_STATUS_VALUE = 1
@VisibleForTesting
const val LATE_STATUS_VALUE = 2
@VisibleForTesting
const val OVERDUE_STATUS_VALUE = 3

/**
 * Each known code maps to its matching DueStatus, so 2 becomes LATE; any other value, such as 7 or
 * a negative number, falls to UNKNOWN instead of throwing.
 */
@VisibleForTesting
fun Int.toDueStatus() =
    when (this) {
        ON_TIME_STATUS_VALUE -> DueStatus.ON_TIME
        DUE_TODAY_STATUS_VALUE -> DueStatus.DUE_TODAY
        LATE_STATUS_VALUE -> DueStatus.LATE
        OVERDUE_STATUS_VALUE -> DueStatus.OVERDUE
        else -> DueStatus.UNKNOWN
    }
