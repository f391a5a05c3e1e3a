/*
 * Packs many unrelated one-argument functions into one class: the selector fixed at construction
 * picks which `when` branch runs on every call, and that branch casts the argument to the type it
 * needs. A caller must therefore pair each selector with a matching argument, or the cast throws
 * ClassCastException. The branches cover constraint-layout setup, crossfade transforms, semantics
 * flags, reads from the workspec table over a SQLiteConnection, building a serial descriptor, and
 * small string formatting. Some branches create further PageLambda instances, so selector 0 feeds
 * selector 1. Apart from the selector there is no state, so one instance can be reused.
 */
package co.fentetia.m3.theme.pages

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import co.fentetia.m3.theme.elements.ConstraintBlock
import co.fentetia.sdui.dto.props.PropsLambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Single-argument function whose behaviour is chosen by [selector]. */
class PageLambda(@JvmField val selector: Int) : (Any?) -> Any? {

  // The action is not used; this form always selects the default branch.
  constructor(action: () -> Unit) : this(29)

  /**
   * Needed for the casts of PageLambda and ConstraintBlock to receiver function types.
   * `ConstrainScope.() -> Unit` erases to the same Function1 type that this class implements, so
   * those casts succeed at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    // Selectors 0 to 28 have their own branch. Any other value, including the 29 set by the
    // secondary constructor, falls to the else branch.
    return when (selector) {
      // Creates references with the ids main_layout and image_layout. image_layout is constrained
      // first by selector 1, and main_layout is then constrained relative to image_layout through
      // ConstraintBlock.
      0 -> {
        val scope = value as ConstraintSetScope
        val mainLayout = ConstrainedLayoutReference("main_layout")
        val imageLayout = ConstrainedLayoutReference("image_layout")
        scope.constrain(imageLayout, PageLambda(1) as ConstrainScope.() -> Unit)
        scope.constrain(mainLayout, ConstraintBlock(imageLayout, 1) as ConstrainScope.() -> Unit)
        Unit
      }
      // Runs as the constrain block that selector 0 installs for image_layout. Each call passes
      // one member of the scope together with the member of the same name on parent.
      1 -> {
        val scope = value as ConstrainScope
        val parent = scope.parent
        kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0f, 6)
        kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0f, 6)
        io.sentry.config.a_2.T(scope.g, parent.g)
        Unit
      }
      // Formats a pair as key=value, or as the bare key when the second item is null. For example,
      // ("page", 3) gives "page=3" and ("flag", null) gives "flag". The first item must be a
      // String.
      2 -> {
        val pair = value as Pair<*, *>
        val key = pair.first as String
        val pairValue = pair.second
        if (pairValue != null) "$key=$pairValue" else key
      }
      3 -> {
        d9.a_2(value as c9.c_2)
      }
      // Ignores its argument and pairs a 700 ms fade-in of the incoming content with a 700 ms
      // fade-out of the outgoing content, so the two overlap as a crossfade.
      4 -> {
        ContentTransform(
          fadeIn(animationSpec = tween(700)),
          fadeOut(animationSpec = tween(700)),
        )
      }
      // Builds the same 700 ms crossfade as selector 4.
      5 -> {
        ContentTransform(
          fadeIn(animationSpec = tween(700)),
          fadeOut(animationSpec = tween(700)),
        )
      }
      6 -> {
        // Returns one WorkSpec for each workspec row whose state column is 0 and whose
        // schedule_requested_at is not -1.
        val connection = value as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
        // The finally block closes the statement even when a column lookup or a row conversion
        // throws.
        try {
          // All column indexes are resolved once before any row is read. getColumnIndexOrThrow
          // throws when a column is absent, so a schema mismatch fails before any WorkSpec is
          // built.
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val stateIndex = getColumnIndexOrThrow(statement, "state")
          val workerClassNameIndex = getColumnIndexOrThrow(statement, "worker_class_name")
          val inputMergerClassNameIndex = getColumnIndexOrThrow(statement, "input_merger_class_name")
          val inputIndex = getColumnIndexOrThrow(statement, "input")
          val outputIndex = getColumnIndexOrThrow(statement, "output")
          val initialDelayIndex = getColumnIndexOrThrow(statement, "initial_delay")
          val intervalDurationIndex = getColumnIndexOrThrow(statement, "interval_duration")
          val flexDurationIndex = getColumnIndexOrThrow(statement, "flex_duration")
          val runAttemptCountIndex = getColumnIndexOrThrow(statement, "run_attempt_count")
          val backoffPolicyIndex = getColumnIndexOrThrow(statement, "backoff_policy")
          val backoffDelayDurationIndex = getColumnIndexOrThrow(statement, "backoff_delay_duration")
          val lastEnqueueTimeIndex = getColumnIndexOrThrow(statement, "last_enqueue_time")
          val minimumRetentionDurationIndex = getColumnIndexOrThrow(statement, "minimum_retention_duration")
          val scheduleRequestedAtIndex = getColumnIndexOrThrow(statement, "schedule_requested_at")
          val runInForegroundIndex = getColumnIndexOrThrow(statement, "run_in_foreground")
          val outOfQuotaPolicyIndex = getColumnIndexOrThrow(statement, "out_of_quota_policy")
          val periodCountIndex = getColumnIndexOrThrow(statement, "period_count")
          val generationIndex = getColumnIndexOrThrow(statement, "generation")
          val nextScheduleTimeOverrideIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override")
          val nextScheduleTimeOverrideGenerationIndex =
            getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
          val stopReasonIndex = getColumnIndexOrThrow(statement, "stop_reason")
          val traceTagIndex = getColumnIndexOrThrow(statement, "trace_tag")
          val backoffOnSystemInterruptionsIndex = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
          val requiredNetworkTypeIndex = getColumnIndexOrThrow(statement, "required_network_type")
          val requiredNetworkRequestIndex = getColumnIndexOrThrow(statement, "required_network_request")
          val requiresChargingIndex = getColumnIndexOrThrow(statement, "requires_charging")
          val requiresDeviceIdleIndex = getColumnIndexOrThrow(statement, "requires_device_idle")
          val requiresBatteryNotLowIndex = getColumnIndexOrThrow(statement, "requires_battery_not_low")
          val requiresStorageNotLowIndex = getColumnIndexOrThrow(statement, "requires_storage_not_low")
          val triggerContentUpdateDelayIndex = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
          val triggerMaxContentDelayIndex = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
          val contentUriTriggersIndex = getColumnIndexOrThrow(statement, "content_uri_triggers")
          // Stays empty when no row matches, so the caller receives an empty list rather than
          // null.
          val arrayList = ArrayList<WorkSpec>()
          // step() moves to the next row and returns false after the last one, which ends the
          // loop.
          while (statement.step()) {
            val id = statement.getText(idIndex)
            // Integer columns that hold enums are turned into enum values through
            // WorkTypeConverters, and the same applies to backoff policy, out-of-quota policy and
            // network type below.
            val state = WorkTypeConverters.intToState(statement.getLong(stateIndex).toInt())
            val workerClassName = statement.getText(workerClassNameIndex)
            val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
            val input = Data.fromByteArray(statement.getBlob(inputIndex))
            val output = Data.fromByteArray(statement.getBlob(outputIndex))
            val initialDelay = statement.getLong(initialDelayIndex)
            val intervalDuration = statement.getLong(intervalDurationIndex)
            val flexDuration = statement.getLong(flexDurationIndex)
            val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
            val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
            val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
            val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
            val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
            val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
            // Booleans are stored as integers, so 0 reads as false and any other value, such as 1,
            // reads as true.
            val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
            val outOfQuotaPolicy =
              WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
            val periodCount = statement.getLong(periodCountIndex).toInt()
            val generation = statement.getLong(generationIndex).toInt()
            val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
            val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
            val stopReason = statement.getLong(stopReasonIndex).toInt()
            // trace_tag may be NULL, so isNull is checked first and a NULL column stays null.
            val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
            val backoffOnSystemInterruptionsValue: Int? =
              if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                null
              } else {
                statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
              }
            // Keeps three states: a NULL column gives null, 0 gives false, and any other number
            // gives true.
            val backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue?.let { it != 0 }
            val requiredNetworkType =
              WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
            val requiredNetworkRequest =
              WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
            val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
            val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
            val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
            val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
            val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
            val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
            val contentUriTriggers =
              WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))
            // The constraint columns are collected into one Constraints object, which becomes a
            // single argument to WorkSpec.
            val constraints =
              Constraints(
                requiredNetworkRequest,
                requiredNetworkType,
                requiresCharging,
                requiresDeviceIdle,
                requiresBatteryNotLow,
                requiresStorageNotLow,
                triggerContentUpdateDelay,
                triggerMaxContentDelay,
                contentUriTriggers,
              )
            // Arguments are passed by position, so their order must match the WorkSpec
            // constructor's parameter order.
            arrayList.add(
              WorkSpec(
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
                backoffOnSystemInterruptions,
              ),
            )
          }
          // Rows keep the order in which SQLite returned them. The query has no ORDER BY, so that
          // order is not fixed.
          arrayList
        } finally {
          statement.close()
        }
      }
      // Counts rows that have a non-empty content_uri_triggers value and a state not in 2, 3 or 5.
      // The result is returned as an Int.
      7 -> {
        val connection = value as SQLiteConnection
        val statement =
          connection.prepare(
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
          )
        try {
          // A COUNT query yields one row. The 0 fallback only matters if step() reports no row.
          if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
      8 -> {
        // Ignores its argument and passes a fixed tag and message to this call.
        q90.b_2.f("ConversationExtensionHeaderRendering", "onMenuItemClicked == null")
        Unit
      }
      9 -> {
        // Masking is needed because uiMode also carries UI type bits. For example,
        // UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES gives 0x21, and masking with 0x30 leaves 0x20,
        // which matches NIGHT_YES and yields true.
        val resources = value as Resources
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
      }
      10 -> {
        e1.h_2.a_5
      }
      11 -> {
        // Descriptor elements get their indexes in the order they are added, so these five calls
        // must keep this order.
        val builder = value as ClassSerialDescriptorBuilder
        builder.element("JsonPrimitive", e40.p_2(PropsLambda(27)))
        builder.element("JsonNull", e40.p_2(PropsLambda(28)))
        builder.element("JsonLiteral", e40.p_2(PropsLambda(29)))
        builder.element("JsonObject", e40.p_2(e40.n_2(0)))
        builder.element("JsonArray", e40.p_2(e40.n_2(1)))
        Unit
      }
      12 -> {
        // Formats a map entry as the key written by the helper, then ':', then the value's
        // toString(). A null value appends "null".
        val entry = value as Map.Entry<*, *>
        val key = entry.key as String
        val element = entry.value
        val builder = StringBuilder()
        f40.t_2.a(builder, key)
        builder.append(':').append(element).toString()
      }
      // Marks the node as a heading for accessibility services.
      13 -> {
        (value as SemanticsPropertyReceiver)[SemanticsProperties.Heading] = Unit
        Unit
      }
      // Returns the length of the character sequence as a boxed Int.
      14 -> {
        (value as CharSequence).length
      }
      15 -> {
        (value as ct.v_2).a.length
      }
      16 -> {
        val scope = value as l3.s1_2
        // Reads the current LocalContext from the composition scope.
        var context: Context? = l3.o_2.u(scope as t3.g_2, LocalContext) as Context
        // Unwrap context wrappers until an activity is found
        while (context is ContextWrapper && context !is Activity) {
          context = context.baseContext
        }
        // The result is null when the chain ends at a context that is neither a wrapper nor an
        // Activity, such as a plain application context.
        context as? Activity
      }
      17 -> {
        val scope = value as b5.g0_2
        // shr 32 keeps the upper 32 bits of the packed Long. For example, 0x0000006400000000
        // shifts to 100, and the lower half is dropped.
        scope.b(f3.m_2.b, (scope.a().f() shr 32).toInt())
        scope.b(f3.m_2.a, 0f)
        Unit
      }
      18 -> {
        (value as SemanticsPropertyReceiver).role = Role.Button
        Unit
      }
      19 -> {
        // Returns the argument unchanged. The cast throws if the argument is not an Int.
        value as Int
      }
      20 -> {
        androidx.compose.ui.semantics.c_2.h(value as SemanticsPropertyReceiver)
        Unit
      }
      21 -> {
        androidx.compose.ui.semantics.c_2.h(value as SemanticsPropertyReceiver)
        Unit
      }
      22 -> {
        androidx.compose.ui.semantics.c_2.m(
          value as SemanticsPropertyReceiver,
          i5.p_2(e40.n_2(14), e40.n_2(14)),
        )
        Unit
      }
      23 -> {
        androidx.compose.ui.semantics.c_2.v(value as SemanticsPropertyReceiver)
        Unit
      }
      24 -> {
        androidx.compose.ui.semantics.c_2.v(value as SemanticsPropertyReceiver)
        Unit
      }
      25 -> {
        (value as SemanticsPropertyReceiver).role = Role.Button
        Unit
      }
      26 -> {
        // Ignores its argument and returns true after this read.
        androidx.compose.material3.v_2.a
        true
      }
      27 -> {
        androidx.compose.ui.semantics.c_2.v(value as SemanticsPropertyReceiver)
        Unit
      }
      28 -> {
        (value as SemanticsPropertyReceiver)[SemanticsProperties.IsDialog] = Unit
        Unit
      }
      else -> {
        (value as i4.r1_2).b(1f)
        // The default branch calls b(1f) on the argument before returning Unit. It is reached by
        // selector 29 and by every selector that has no case above.
        Unit
      }
    }
  }
}
