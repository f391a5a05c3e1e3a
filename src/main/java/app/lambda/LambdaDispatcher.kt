/*
 * Bundles many small callbacks into one Function1 class. Each instance carries a kind number and
 * two captured values, and invoke casts those values and its single argument to the types that
 * kind expects before running the matching branch. The branches inflate views, handle text and
 * dialog clicks, insert rows and look up work specs by name, register effects that return
 * disposers, draw shapes and set layer transforms, copy form and cell renderings, write
 * preferences, emit crash events and observe lifecycles. Kind 21 builds a kind 22 instance, so one
 * dispatcher can create another, and any kind without its own branch chains two callbacks.
 */
package app.lambda

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.q4_2
import androidx.compose.material3.p_2
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.Constraints
import androidx.work.Data
import attrs.AttributeSetBuilder
import binding.LayoutBinding
import callbacks.Action
import cellrender.TextCellRendering
import cells.CellRendering
import cells.CellState
import co.fentetia.global.CallbackWrapper
import co.fentetia.splash.carousel.compose.carouselSpacing
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.google.android.material.bottomsheet.n_2
import compat.ThreadIds
import contextutil.Contexts
import converters.WorkTypeConverters
import crash.AttributeExtractor
import crash.CrashDetails
import crash.CrashReporter
import crashext.CrashAttributesSource
import storage.room.Entry
import storage.room.EntryDao
import storage.room.Record
import storage.room.RecordDao
import storage.room.WorkInfoRow
import storage.room.WorkSpecQueries
import drawing.ContentDrawArea
import drawing.DrawArea
import drawing.DrawDefaults
import drawing.FillStyle
import drawing.StrokeStyle
import effects.Disposer
import exceptionattrs.ExceptionKeys
import formbuttons.FormButtonRendering
import forms.FieldResponse
import forms.FieldResponseRendering
import forms.FieldResponseRenderingBuilder
import app.form.FieldResponseState
import forms.FieldResponseView
import forms.FormFieldsState
import forms.FormMessageView
import forms.FormView
import forms.SelectField
import forms.SelectionListener
import geometry.PackedSize
import graphics.ColorValue
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.OutlineShape
import graphics.ShapeOutline
import graphics.ShapePath
import graphics.SolidFill
import handlers.ClickHandler
import keyedmaps.ArrayBackedMap
import launch.LaunchCallback
import layers.LayerBlock
import layers.LayerConfig
import layout.LayoutConstraints
import layout.LayoutRef
import layout.SizeSpecs
import lifetracking.LifecycleTracker
import lifetracking.LifecycleWatcher
import lifetracking.WatcherDisposer
import listscreen.LoadMoreState
import listutil.ListUtils
import material.DateFilter
import material.PickerState
import material.ScaleHost
import material.StrokeTokens
import material.TintSource
import motion.FloatState
import mx.com.tala.R
import node.NodeDrawScope
import placement.PlacedItem
import placement.PlacementArea
import ranges.IntStepRange
import registry.CallbackRegistry
import richtext.AnnotatedText
import richtext.TextAnnotation
import runtime.EffectScope
import runtime.MutableValueState
import app.conversation.rendering.ValueState
import semantics.LabeledAction
import semantics.SemanticsTarget
import settings.PreferenceStore
import sqldriver.Connection
import telemetry.TelemetryHub
import textcells.TextCellStyle
import textcells.TextCellView
import threadattrs.ThreadKeys
import ticks.TickRunnable
import timers.DelayedTask
import tokens.SizeTokens
import units.DpValue
import userprops.UserProfile
import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListLoadMoreViewHolder
import zendesk.ui.android.conversation.composer.MessageComposerView
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * kind selects the branch in invoke, and first and second hold the captured values whose runtime
 * types depend on kind. Nothing is checked at construction, so a mismatched pair only fails with
 * ClassCastException when invoke runs. Only kinds 1, 28 and the fallback accept a null first
 * value.
 */
class LambdaDispatcher(
  val kind: Int,
  val first: Any?,
  val second: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {

  /**
   * Builds a kind 20 instance with the scale state as first and the packed-size state as second.
   */
  constructor(owner: ScaleHost, scale: FloatState, size: MutableValueState) : this(20, scale, size)

  /**
   * Returns Unit for side-effect kinds, a built object for the rendering, state and disposer
   * kinds, the row list for kind 8 and null for kind 24.
   */
  override fun invoke(p: Any?): Any? {
    return when (kind) {
      0 -> {
        val view = first as MessageComposerView
        val sheetDialog = second as n_2
        val inputType = p as Int
        // The chosen input type reaches the composer's stored callback before the sheet is
        // dismissed, so the callback runs while the dialog is still showing.
        view.e.b.invoke(inputType)
        sheetDialog.dismiss()
        Unit
      }
      1 -> {
        val fragment = first as Fragment?
        val bindingFactory = second as Function3<LayoutInflater, ViewGroup, Boolean, LayoutBinding>
        val context = p as Context

        // Uses the fragment's inflater when a fragment was captured and otherwise falls back to
        // one from the supplied context.
        val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
        // The new FrameLayout only gives the factory a parent to inflate against. Passing false as
        // attachToParent leaves the returned root unattached, so the caller can add it wherever it
        // needs.
        val parent = FrameLayout(context)
        val binding = bindingFactory.invoke(
          inflater,
          parent,
          false
        )
        val view = binding.root
        // Stores the binding on its root view under binding_reference, so code holding only the
        // view can get the binding back.
        view.setTag(R.id.binding_reference, binding)
        view
      }
      // Delegates to the holder's static helper with the captured holder, the load-more entry and
      // the new state, and returns whatever it gives.
      2 -> ConversationsListLoadMoreViewHolder.a(
        first as ConversationsListLoadMoreViewHolder,
        second as ConversationEntry.LoadMore,
        p as LoadMoreState
      )
      3 -> SetCustomUserAttributeStep.a(
        first as StepData,
        second,
        p as UserProfile
      )
      4 -> {
        val handler = first as AnnotatedText
        val onAction = second as Action
        val reason = p as Int

        // Asks for CLICK annotations whose range covers exactly the tapped offset, with start and
        // end both equal to p. Only whether one exists matters: the action runs once at most, even
        // when several annotations match.
        val finalAction = ListUtils.firstOrNull(
          handler.annotationsInRange(reason, reason, "CLICK")
        ) as TextAnnotation?
        if (finalAction != null) onAction.invoke()
        Unit
      }
      5 -> {
        val host = first as LayoutRef
        val item = second as LayoutRef
        val line = p as LayoutConstraints
        val spacing = carouselSpacing
        io.sentry.config.a_2.T(line.top, line.parent.top)
        kotlin.jvm.internal.h_2.C(line.start, host.end, 0.0f, 6)
        kotlin.jvm.internal.h_2.C(line.end, item.start, 0.0f, 6)
        // The fill width applies between the anchors set just above, which are the host's end and
        // the item's start.
        line.setWidth(SizeSpecs.fill())
        Unit
      }
      6 -> {
        val dao = first as EntryDao
        val entry = second as Entry
        val connection = p as Connection
        // The connection arrives as the argument, so the caller decides which connection the
        // insert runs on.
        dao.insertAdapter.insert(connection, entry)
        Unit
      }
      7 -> {
        val dao = first as RecordDao
        val record = second as Record
        val connection = p as Connection
        dao.insertAdapter.insert(connection, record)
        Unit
      }
      8 -> {
        val name = first as String
        val queries = second as WorkSpecQueries
        val connection = p as Connection
        // Selects every workspec row whose id is registered under the given name in workname. The
        // getter indexes 0 to 22 below follow this select list order, so adding or reordering a
        // column means renumbering every getter that follows it.
        val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
        // The finally block closes the statement even when a bind, a step, a bulk load or a
        // converter throws.
        val list = try {
          statement.bindText(1, name)
          // Both maps are keyed by work spec id. Each id starts with an empty list, so the bulk
          // loads have a list ready to fill for every id.
          val tagsById = ArrayBackedMap<String, ArrayList<Any?>>(0)
          val progressById = ArrayBackedMap<String, ArrayList<Any?>>(0)
          // first pass: collect the ids so the related rows can be loaded in bulk
          while (statement.step()) {
            val tagKey = statement.getText(0)
            if (!tagsById.containsKey(tagKey)) {
              tagsById.put(tagKey, ArrayList())
            }
            // The id is read a second time for the second map. When a name matches several specs,
            // each distinct id gets one entry, and a repeated id keeps its first list.
            val progressKey = statement.getText(0)
            if (!progressById.containsKey(progressKey)) {
              progressById.put(progressKey, ArrayList())
            }
          }
          // Rewinds the statement so the second loop steps over the same result rows again.
          statement.reset()
          // Tags and progress must be loaded after the first pass and before the second one,
          // because the second loop reads the finished lists.
          queries.loadTags(connection, tagsById)
          queries.loadProgress(connection, progressById)
          val rows = ArrayList<Any?>()
          while (statement.step()) {
            val id = statement.getText(0)
            val state = WorkTypeConverters.intToState(statement.getLong(1).toInt())
            val outputBlob = statement.getBlob(2)
            val output: Data = androidx.work.i_2.a(outputBlob)
            val runAttemptCount = statement.getLong(3).toInt()
            val generation = statement.getLong(4).toInt()
            val initialDelay = statement.getLong(14)
            val intervalDuration = statement.getLong(15)
            val flexDuration = statement.getLong(16)
            val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(17).toInt())
            val backoffDelayDuration = statement.getLong(18)
            val lastEnqueueTime = statement.getLong(19)
            val periodCount = statement.getLong(20).toInt()
            val nextScheduleTimeOverride = statement.getLong(21)
            val stopReason = statement.getLong(22).toInt()
            val networkType = WorkTypeConverters.intToNetworkType(statement.getLong(5).toInt())
            val networkRequest = WorkTypeConverters.bytesToNetworkRequest(statement.getBlob(6))
            // Flags are stored as integers, and any nonzero value counts as true, so 2 gives true
            // and 0 gives false.
            val requiresCharging = statement.getLong(7).toInt() != 0
            val requiresDeviceIdle = statement.getLong(8).toInt() != 0
            val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
            val requiresStorageNotLow = statement.getLong(10).toInt() != 0
            val triggerContentUpdateDelay = statement.getLong(11)
            val triggerMaxContentDelay = statement.getLong(12)
            val contentUriTriggers = WorkTypeConverters.bytesToContentUris(statement.getBlob(13))
            // Assembles the constraints from columns 5 to 13, which were read out of order above.
            val constraints = Constraints(
              networkRequest,
              networkType,
              requiresCharging,
              requiresDeviceIdle,
              requiresBatteryNotLow,
              requiresStorageNotLow,
              triggerContentUpdateDelay,
              triggerMaxContentDelay,
              contentUriTriggers
            )
            val tags = kotlin.collections.a_2.n0(statement.getText(0), tagsById) as List<*>
            val progress = kotlin.collections.a_2.n0(statement.getText(0), progressById) as List<*>
            // Each row becomes one WorkInfoRow. A name with no matching specs yields an empty list
            // rather than null.
            rows.add(
              WorkInfoRow(
                id, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount,
                generation, nextScheduleTimeOverride, stopReason, tags, progress
              )
            )
          }
          rows
        } finally {
          statement.close()
        }
        list
      }
      // Adds the callback to the registry when the effect starts and returns a Disposer carrying
      // the same registry and callback for the effect's cleanup. Kind 10 follows the same pattern
      // with tag 2.
      9 -> {
        val file = first as CallbackRegistry
        val call = second as LaunchCallback
        p as EffectScope
        file.add(call)
        Disposer(1, file, call)
      }
      10 -> {
        val comp = first as CallbackRegistry
        val call = second as androidx.activity.compose.a_2
        p as EffectScope
        comp.add(call)
        Disposer(2, comp, call)
      }
      11 -> {
        val owner = first as DateFilter
        val lc = second as Locale
        val values = p as List<*>
        // Expects a list of at least five values in a fixed order: start and end millis, both
        // nullable, then start year, end year and display mode. A shorter list throws
        // IndexOutOfBoundsException.
        val startUtcMillis = values[0] as Long?
        val endUtcMillis = values[1] as Long?
        val startYear = values[2] as Int
        val endYear = values[3] as Int
        // The years become a range with step 1, so a start of 1900 and an end of 2100 are passed
        // as those two bounds.
        val yearRange = IntStepRange(startYear, endYear, 1)
        val displayMode = values[4] as Int
        PickerState(startUtcMillis, endUtcMillis, yearRange, displayMode, owner, lc)
      }

      12 -> {
        val painter = first as ShapePath
        val size = second as p_2
        val scope = p as ContentDrawArea as NodeDrawScope
        // The content is drawn first, so the path is painted over it.
        scope.drawContent()
        // The !! throws NullPointerException when size.x is null.
        val animatable = size.x!!
        val color = (animatable.e() as ColorValue).value
        // Reads the animated color each time this block draws, so the fill follows the animation
        // frame by frame.
        DrawDefaults.drawPath(scope, painter, SolidFill(color), 0.0f, null, 60)
        Unit
      }

      13 -> {
        val text = first as String
        val onAction = second as Action
        val props = p as SemanticsTarget
        androidx.compose.ui.semantics.c_2.w(props, 1.0f)
        androidx.compose.ui.semantics.c_2.j(props, text)
        val clickAction = CallbackWrapper(onAction, 4)
        // Installs an unlabeled click action built from onAction, so an accessibility click
        // reaches the same action.
        props.set(SemanticsActions.OnClick, LabeledAction(null, clickAction))
        Unit
      }
      14 -> {
        val holder = first as androidx.compose.material3.z_2
        val progressAnim = second as androidx.compose.animation.core.a_2

        val layer = p as LayerScope
        val offset = holder.d.j.j()
        // the low 32 bits of the packed size hold the height
        val height = Float.fromBits(((layer as LayerScopeImpl).size and 0xffffffffL).toInt())
        // The transform is skipped when the offset or height is NaN or the height is zero, because
        // the origin below divides by the height.
        if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
          val progress = (progressAnim.e() as Number).toFloat()
          val scaleX = androidx.compose.material3.v_2.e(layer, progress)
          val impl = layer as LayerScopeImpl
          impl.setScaleX(scaleX)
          impl.setScaleY(androidx.compose.material3.v_2.f(layer, progress))
          // The horizontal origin stays centered at 0.5. The vertical origin is (offset + height)
          // / height, so an offset of 20 with a height of 100 gives 1.2, which puts the pivot
          // below the layer's bottom edge.
          impl.setTransformOrigin(ShapeOutline.transformOrigin(0.5f, (offset + height) / height))
        }
        Unit
      }

      15 -> {
        val startThumb = first as ValueState
        val endThumb = second as ValueState
        val drawArea = p as DrawArea
        val strokePx = drawArea.toPx(StrokeTokens.width)
        val color = (startThumb.getValue() as ColorValue).value
        val diameter = SizeTokens.indicatorSize
        val two = 2f
        val radiusPx = drawArea.toPx(diameter / two)
        // Both radii subtract half the stroke because a stroke is centered on its path. For a 12
        // px radius and a 2 px stroke, the ring is drawn at 11 px and stays within 12 px.
        val halfStroke = strokePx / two

        // outer ring
        DrawDefaults.drawCircle(
          drawArea,
          color,
          radiusPx - halfStroke,
          0L,
          StrokeStyle(strokePx, 0.0f, 0, 0, 30),
          108
        )

        // inner fill, only when it has a size
        if (DpValue.compare((endThumb.getValue() as DpValue).value, 0.0f) > 0) {
          // The inner circle's radius comes from the end thumb's dp value converted to pixels
          // minus half the stroke. It uses the start thumb's color, read again at this point.
          DrawDefaults.drawCircle(
            drawArea,
            (startThumb.getValue() as ColorValue).value,
            drawArea.toPx((endThumb.getValue() as DpValue).value) - halfStroke,
            0L,
            FillStyle.instance,
            108
          )
        }
        Unit
      }

      16 -> {
        val content = first as FormMessageView
        val postback = second as String
        p as CellRendering
        // Both colors come from the same accentColor call, so the CellState receives the accent
        // color twice. The result depends only on the captured view and postback, not on the
        // incoming rendering.
        val firstColor = content.rendering.state().accentColor()
        val secondColor = content.rendering.state().accentColor()
        CellRendering(CellState(postback, secondColor, firstColor, 36))
      }

      17 -> {
        val env = first as FieldResponse
        val dependent = second as FieldResponseView
        val modifier = p as FieldResponseRendering
        val builder = FieldResponseRenderingBuilder(0)
        // The copied state is replaced on the next step. The result keeps only the title and
        // response from the field and the title color from the view.
        builder.state = modifier.state
        val title = env.title
        val response = env.response
        val color = dependent.rendering.state.titleColor
        builder.state = FieldResponseState(title, response, color)
        FieldResponseRendering(builder)
      }

      18 -> {
        val env = first as FormView
        val id = second as FormFieldsState
        val step = p as FormButtonRendering
        // Only onClick changes. Everything else is copied from the incoming rendering through
        // toBuilder.
        val builder = step.toBuilder()
        builder.onClick = ClickHandler(13, env, id)
        FormButtonRendering(builder)
      }

      19 -> {
        val installer = first as SelectionListener
        val context = second as SelectField
        val entry = p as List<*>

        // The listener hears first and then the field's own onSelected callback, both with the
        // same selection list.
        installer.invoke(entry)
        context.onSelected.invoke(entry)
        Unit
      }

      20 -> {
        val transition = first as ValueState
        val updater = second as MutableValueState
        val ts = p as PackedSize

        val wFactor = (transition.getValue() as Number).toFloat()
        // Width sits in the high 32 bits and height in the low 32 bits, each as a float's raw
        // bits. Both are scaled by the current factor, so 100 by 40 with a factor of 0.5 gives 50
        // by 20.
        val sizePx = Float.fromBits((ts.packed shr 32).toInt()) * wFactor
        val hPx = Float.fromBits((ts.packed and 0xffffffffL).toInt()) * wFactor
        // Writes the state only when either scaled dimension differs, which avoids triggering
        // readers when nothing changed.
        if (Float.fromBits(((updater.getValue() as PackedSize).packed shr 32).toInt()) != sizePx ||
          Float.fromBits(((updater.getValue() as PackedSize).packed and 0xffffffffL).toInt()) != hPx
        ) {
          // Repacks the width into the high half and masks the height into the low half, matching
          // the decoding above.
          val packed = (sizePx.toRawBits().toLong() shl 32) or (hPx.toRawBits().toLong() and 0xffffffffL)
          updater.setValue(PackedSize(packed))
        }
        Unit
      }

      21 -> {
        val ti = first as OutlineShape
        val nullType = second as TintSource
        val step = p as androidx.compose.ui.draw.c_2

        // The outline is created on each call of this block and captured in a kind 22 instance,
        // which draws it with the tint.
        val outline = ti.createOutline(step.a.e(), step.a.getLayoutDirection(), step)
        step.a(LambdaDispatcher(22, outline, nullType))
      }

      22 -> {
        val rectangle = first as ShapeOutline
        val tint = second as TintSource
        val drawer = p as DrawArea
        // The tint color is read at draw time, so a color change shows on the next draw even
        // though the outline stays captured.
        ShapeOutline.drawOutline(drawer, rectangle, tint.color())
        Unit
      }
      23 -> {
        val cellView = first as TextCellView
        val messageWebView = second as TextCellStyle
        val click = p as TextCellRendering

        val builder = q4_2(3)
        builder.a = click.content
        val state = click.state
        builder.g = state
        builder.g = TextCellView.resolveState(messageWebView, cellView, state)
        // The listeners come from the cell view rather than the incoming rendering, so clicks
        // reach the view's current handlers.
        val onActionButtonClicked = cellView.listeners.onActionButtonClicked
        builder.c = onActionButtonClicked
        val onPostbackButtonClicked = cellView.listeners.onPostbackButtonClicked
        builder.d = onPostbackButtonClicked
        val onWebViewMenuItemClicked = cellView.listeners.onWebViewMenuItemClicked
        builder.f = onWebViewMenuItemClicked
        TextCellRendering(builder)
      }

      24 -> {
        val ctx = first as PreferenceStore
        val prefKey = second as String
        val prefs = p as androidx.datastore.preferences.core.a_2
        prefs.g(PreferenceStore.VALUE_KEY, prefKey)
        // updateRelated runs after the value has been written into the same mutable preferences.
        // The block then returns null.
        ctx.updateRelated(prefs, prefKey)
        null
      }

      25 -> {
        val scope = first as PlacedItem
        val resourceId = second as LayerConfig
        val placementArea = p as PlacementArea

        // Places the item at 0,0 with a layer block built from the captured config.
        PlacementArea.placeWithLayer(placementArea, scope, 0, 0, LayerBlock(resourceId, 0), 4)
        Unit
      }

      26 -> {
        val viewModel = first as DelayedTask
        val listener = second as TickRunnable
        p as Throwable?
        viewModel.handler.removeCallbacks(listener)
        Unit
      }
      27 -> {
        val successfulOperation = first as CrashReporter
        val dispatcher = second as TelemetryHub
        val instance = p as CrashDetails
        // Builds a crash logger from the hub on every report, so the hub's current provider is
        // used.
        val tracer = dispatcher.loggerProvider().loggerBuilder("io.opentelemetry.crash").build()
        val crash = instance.throwable
        val thread = instance.thread
        val context = AttributeSetBuilder()

        // The built-in attributes go in first: thread id and name, then the exception message,
        // which may be null, its stack trace text and its class name.
        context.put(ThreadKeys.THREAD_ID, ThreadIds.idOf(thread))
        context.put(ThreadKeys.THREAD_NAME, thread.name)
        context.put(ExceptionKeys.MESSAGE, crash.message)
        context.put(ExceptionKeys.STACKTRACE, kotlin.jvm.internal.h_2.Q(crash))
        context.put(ExceptionKeys.TYPE, crash.javaClass.name)

        // The extractors run in list order after the built-in attributes. Each one reads the
        // current context together with the crash details.
        for (supplier in successfulOperation.extractors as List<CrashAttributesSource>) {
          val current = Contexts.current()
          context.putAll((supplier as AttributeExtractor).extract(current, instance))
        }

        // Emits exactly one device.crash event per call, carrying every collected attribute.
        tracer.recordBuilder()
          .setEventName("device.crash")
          .setAllAttributes(context.build())
          .emit()
        Unit
      }

      28 -> {
        val owner = first as androidx.lifecycle.LifecycleOwner?
        val context = second as LifecycleTracker
        p as EffectScope
        // With an owner, the watcher is added to its lifecycle. Without one, the tracker's state
        // is set from ON_RESUME and refreshed, so it behaves as if it were resumed.
        val observer = LifecycleWatcher(context)
        owner?.lifecycle?.a(observer)
        if (owner == null) {
          val event = Lifecycle.Event.ON_RESUME
          context.state = event.a()
          context.refresh()
        }
        // The disposer receives the possibly null owner, the watcher and the tracker for the
        // effect's cleanup.
        WatcherDisposer(owner, observer, context, 1)
      }

      else -> {
        // Any other kind calls first, skipped when null, and then second with the same argument.
        // It returns Unit rather than either result.
        val before = first as Function1<Any?, Any?>?
        val after = second as Function1<Any?, Any?>
        before?.invoke(p)
        after.invoke(p)
        Unit
      }
    }
  }

}
