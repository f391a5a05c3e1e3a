/*
 * Runs one of several operations on a single argument, chosen by kind, with cutoffTime as the
 * shared long parameter. Kind 0 draws on a DrawingScope. Kind 1 reads rows through a SqlConnection
 * and maps each row, with its Constraints, into a WorkSpecRecord. Kind 2 and the default forward
 * to static helpers. The argument is cast inside the chosen branch, so a wrong type fails only
 * when invoke runs.
 */
package app.tasks

import androidx.work.Constraints
import androidx.work.Data

import app.core2.de_2
import app.core2.ee_2
import app.core2.r7_2

import co.fentetia.m3.theme.Dimensions

import converters.BannerMapper
import storage.room.WorkSpecRecord
import drawing.DrawingOps
import drawing.DrawingScope
import sqlite.SqlConnection
import statements.ColumnLookup

import java.util.ArrayList

// Dispatches on [kind]: 0 draws a horizontal line near the top of the draw area, 1 reads the work specs
// enqueued at or after [cutoffTime] in states 2, 3 or 5 (newest first), the other kinds forward to Braze helpers.
class DispatchLambda(
    val cutoffTime: Long,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Any kind other than 0, 1 and 2 takes the last branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val drawScope = arg as DrawingScope
            // kaitai and padding are converted to pixels by the scope, so both follow its density.
            val kaitai = drawScope.toPx(Dimensions.Borders.width)
            val padding = drawScope.toPx(Dimensions.Spacers.inset)

            // Both ends of the line sit at y equal to half the stroke width. A stroke centred
            // there spans from 0 to the full width, so it starts at the top edge instead of being
            // half cut off.
            val strokeHalf = kaitai / 2f
            // Points are packed as two float bit patterns: x in the high word, y in the low word.
            val topLeft = (java.lang.Float.floatToRawIntBits(padding).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(strokeHalf).toLong() and 0xffffffffL)
            // The draw area width is the high 32 bits of the packed size, decoded back into a
            // float. The line ends at width minus padding, so both ends are inset equally.
            // Example: width 300, padding 16 and stroke 2 give a line from (16, 1) to (284, 1).
            val width = java.lang.Float.intBitsToFloat((drawScope.sizeBits() shr 32).toInt())
            val size = (java.lang.Float.floatToRawIntBits(width - padding).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(strokeHalf).toLong() and 0xffffffffL)

            // cutoffTime is passed as drawLine's second argument and kaitai as the stroke width;
            // the remaining arguments are fixed values.
            DrawingOps.drawLine(
                drawScope,
                cutoffTime,
                topLeft,
                size,
                kaitai,
                0,
                null,
                496
            )
            Unit
        }
        1 -> {
            // The statement is closed in finally, so it is released even when binding, a column
            // lookup or row mapping throws.
            val db = arg as SqlConnection
            val sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
            val statement = db.prepare(sql)
            try {
                // Parameter indexes start at 1, and the single placeholder takes cutoffTime.
                statement.bindLong(1, cutoffTime)

                // Column positions are looked up by name once, before stepping. Each row then
                // reads by index, and the column order of SELECT * does not matter.
                val idIndex = ColumnLookup.columnIndex(statement, "id")
                val stateIndex = ColumnLookup.columnIndex(statement, "state")
                val workerClassNameIndex = ColumnLookup.columnIndex(statement, "worker_class_name")
                val inputMergerClassNameIndex = ColumnLookup.columnIndex(statement, "input_merger_class_name")
                val inputIndex = ColumnLookup.columnIndex(statement, "input")
                val outputIndex = ColumnLookup.columnIndex(statement, "output")
                val initialDelayIndex = ColumnLookup.columnIndex(statement, "initial_delay")
                val intervalDurationIndex = ColumnLookup.columnIndex(statement, "interval_duration")
                val flexDurationIndex = ColumnLookup.columnIndex(statement, "flex_duration")
                val runAttemptCountIndex = ColumnLookup.columnIndex(statement, "run_attempt_count")
                val backoffPolicyIndex = ColumnLookup.columnIndex(statement, "backoff_policy")
                val backoffDelayDurationIndex = ColumnLookup.columnIndex(statement, "backoff_delay_duration")
                val lastEnqueueTimeIndex = ColumnLookup.columnIndex(statement, "last_enqueue_time")
                val minimumRetentionDurationIndex = ColumnLookup.columnIndex(statement, "minimum_retention_duration")
                val scheduleRequestedAtIndex = ColumnLookup.columnIndex(statement, "schedule_requested_at")
                val runInForegroundIndex = ColumnLookup.columnIndex(statement, "run_in_foreground")
                val outOfQuotaPolicyIndex = ColumnLookup.columnIndex(statement, "out_of_quota_policy")
                val periodCountIndex = ColumnLookup.columnIndex(statement, "period_count")
                val generationIndex = ColumnLookup.columnIndex(statement, "generation")
                val nextScheduleTimeOverrideIndex = ColumnLookup.columnIndex(statement, "next_schedule_time_override")
                val nextScheduleTimeOverrideGenerationIndex =
                    ColumnLookup.columnIndex(statement, "next_schedule_time_override_generation")
                val stopReasonIndex = ColumnLookup.columnIndex(statement, "stop_reason")
                val traceTagIndex = ColumnLookup.columnIndex(statement, "trace_tag")
                val backoffOnSystemInterruptionsIndex =
                    ColumnLookup.columnIndex(statement, "backoff_on_system_interruptions")
                val requiredNetworkTypeIndex = ColumnLookup.columnIndex(statement, "required_network_type")
                val requiredNetworkRequestIndex = ColumnLookup.columnIndex(statement, "required_network_request")
                val requiresChargingIndex = ColumnLookup.columnIndex(statement, "requires_charging")
                val requiresDeviceIdleIndex = ColumnLookup.columnIndex(statement, "requires_device_idle")
                val requiresBatteryNotLowIndex = ColumnLookup.columnIndex(statement, "requires_battery_not_low")
                val requiresStorageNotLowIndex = ColumnLookup.columnIndex(statement, "requires_storage_not_low")
                val triggerContentUpdateDelayIndex = ColumnLookup.columnIndex(statement, "trigger_content_update_delay")
                val triggerMaxContentDelayIndex = ColumnLookup.columnIndex(statement, "trigger_max_content_delay")
                val contentUriTriggersIndex = ColumnLookup.columnIndex(statement, "content_uri_triggers")

                val workSpecsList = ArrayList<WorkSpecRecord>()
                // Each step advances one row, and a false result ends the loop. A query with no
                // matching rows returns an empty list.
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    // Enum-like columns are stored as integers and converted through BannerMapper.
                    // Flag columns are also integers, where any non-zero value reads as true.
                    val state = BannerMapper.toState(statement.getLong(stateIndex).toInt())
                    val workerClassName = statement.getText(workerClassNameIndex)
                    val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                    val inputBytes = statement.getBlob(inputIndex)
                    // input and output are stored as serialized Data blobs and rebuilt with
                    // Data.fromByteArray.
                    val input = Data.fromByteArray(inputBytes)
                    val output = Data.fromByteArray(statement.getBlob(outputIndex))
                    val initialDelay = statement.getLong(initialDelayIndex)
                    val intervalDuration = statement.getLong(intervalDurationIndex)
                    val flexDuration = statement.getLong(flexDurationIndex)
                    val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                    val backoffPolicy = BannerMapper.toBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                    val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                    val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                    val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                    val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                    val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                    val outOfQuotaPolicy =
                        BannerMapper.toOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                    val periodCount = statement.getLong(periodCountIndex).toInt()
                    val generation = statement.getLong(generationIndex).toInt()
                    val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                    val nextScheduleTimeOverrideGeneration =
                        statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                    val stopReason = statement.getLong(stopReasonIndex).toInt()
                    // trace_tag and backoff_on_system_interruptions may be NULL. isNull is checked
                    // first, so a NULL stays null instead of being read as text or 0.
                    val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                    val interruptionsFlag: Int? = if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                        null
                    } else {
                        statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                    }
                    // Example: a stored 1 gives true, 0 gives false and NULL gives null.
                    val backoffOnSystemInterruptions: Boolean? =
                        if (interruptionsFlag != null) interruptionsFlag != 0 else null
                    val requiredNetworkType =
                        BannerMapper.toNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                    val requiredNetworkRequest =
                        BannerMapper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                    val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                    val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                    val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                    val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                    val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                    val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                    val contentUriTriggers =
                        BannerMapper.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex))
                    // The constraint columns are grouped into one Constraints object, which the
                    // record takes in place of the separate values.
                    val constraints = Constraints(
                        requiredNetworkRequest,
                        requiredNetworkType,
                        requiresCharging,
                        requiresDeviceIdle,
                        requiresBatteryNotLow,
                        requiresStorageNotLow,
                        triggerContentUpdateDelay,
                        triggerMaxContentDelay,
                        contentUriTriggers
                    )
                    // Records are added in row order, so the list keeps the query's newest-first
                    // order by last_enqueue_time.
                    workSpecsList.add(
                        WorkSpecRecord(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions
                        )
                    )
                }
                // The list is returned from inside try, and finally still closes the statement
                // before the value leaves the branch.
                workSpecsList
            } finally {
                statement.close()
            }
        }
        // Kind 2 and the default pass cutoffTime and the cast argument to static helpers and
        // return their result.
        2 -> de_2.b(cutoffTime, arg as r7_2)
        else -> r7_2.b(cutoffTime, arg as ee_2)
    }
}
