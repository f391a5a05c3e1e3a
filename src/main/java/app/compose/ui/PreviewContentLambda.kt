/*
 * Groups many small unrelated lambda bodies in one class, choosing the body with `caseIndex`,
 * which is fixed at construction. Some cases are composable bodies that follow the same pattern:
 * test the change flags, then either emit UI or call `skipToGroupEnd`. Cases 2, 3 and 4 also open
 * a layout node, fill it with two texts and close it with `endNode`. Other cases read a state
 * value, index into text, return intrinsic sizes, build an animation spec, or pack a model's state
 * into a list. A few cases only return a constant.
 */
package app.compose.ui

import alignment.AlignmentValues
import androidx.compose.foundation.layout.w2_2
import androidx.compose.material.DrawerValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import animspecs.AnimationSpecs
import calendar.MonthCalendarModel

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.getTextStyle

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle

import composeruntime.NodeUpdates
import composeruntime.RuntimeMarkers
import composition.CompositionHelpers

import java.time.DayOfWeek
import java.time.YearMonth

import kotlin.jvm.functions.Function2

import lists.ListBuilders
import measure.IntrinsicMeasurableNode
import parsing.TextHolder
import resstrings.GeneratedStrings
import uikit.DatePickerModel
import uikit.IconComposables
import uikit.TextComposables

/**
 * Each `caseIndex` from 0 to 28 has its own branch. Any other value, negative ones included, runs
 * the calendar branch at the end.
 */
class PreviewContentLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Read before the dispatch on every call; only the column layouts of cases 2, 3 and 4 use
        // it.
        val startAlignment = AlignmentValues.start
        when (caseIndex) {
            0 -> {
                // Ignores `first`. `second` must be a `DrawerStateHolder`, and the current value
                // of its drag state is returned as a `DrawerValue`.
                return (second as DrawerStateHolder).dragState.currentValueState.getValue() as DrawerValue
            }
            1 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    // Shows the close-style line icon, with its drawable and its label string both
                    // resolved through the composer.
                    IconComposables.icon(
                        org.jetbrains.compose.resources.a_2.a(TalaIconResource.XLine.instance.drawable, composer),
                        org.jetbrains.compose.resources.c_2.d(GeneratedStrings.iconLabel.getValue(), composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 2 and 3 produce identical output: a padded column holding a display-style
            // title and a title-style description.
            2, 3 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    val modifier = androidx.compose.foundation.layout.e_2.B(Modifier, Dimensions.Spacers.contentPadding)
                    val arrangement = androidx.compose.foundation.layout.k_2.c
                    val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, startAlignment, composer, 0)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing the high half into the low
                    // half. For example, 0x0000000100000002 shifted right by 32 gives 1, the XOR
                    // gives 0x0000000100000003, and `toInt` keeps the low 32 bits, which is 3.
                    val i = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val composedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    NodeUpdates.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // Same rule as the other node cases: the hash is written only for a new node
                    // or a changed hash.
                    if (composer.inserting || composer.rememberedValue() != i) {
                        CompositionHelpers.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    NodeUpdates.update(composer, composedModifier, androidx.compose.ui.node.d_2.d)
                    TalaText.DisplayText("Card Title", null, null, null, 0, 0, false, 0, 0, null, composer, 6, 6, 1022)
                    TalaText.TitleText(
                        "This is a description of the card content.", null, null, null, 0, 0, false, 0, 0, null,
                        composer, 6, 6, 1022
                    )
                    // Closes the node opened by `startReusableNode`. Leaving it out would leave
                    // the composer's node nesting unbalanced for every later emission.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same column and padding as cases 2 and 3. The two texts take their styles from
            // `getTextStyle` with `Header1` and `Body1` instead of the themed text composables.
            4 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    val modifier = androidx.compose.foundation.layout.e_2.B(Modifier, Dimensions.Spacers.contentPadding)
                    val arrangement = androidx.compose.foundation.layout.k_2.c
                    val measurePolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, startAlignment, composer, 0)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    val i = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val composedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    NodeUpdates.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != i) {
                        CompositionHelpers.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    NodeUpdates.update(composer, composedModifier, androidx.compose.ui.node.d_2.d)
                    TextComposables.text(
                        "Custom Color Card", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, getTextStyle(TalaTextStyle.Header1, composer, 6), composer, 6, 0, 131070
                    )
                    TextComposables.text(
                        "This card uses a custom container color.", null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, getTextStyle(TalaTextStyle.Body1, composer, 6), composer, 6,
                        0, 131070
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 5 and 7 both show one footer text, with a modifier built from `Modifier` and
            // the values 16, 32, 0 and 16.
            5, 7 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    TextComposables.text(
                        "Footer Content",
                        androidx.compose.foundation.layout.e_2.F(Modifier, 16f, 32f, 0.0f, 16f, 4),
                        0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 6 and 8 both show one main-content text, with a modifier built from the value
            // 250.
            6, 8 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    TextComposables.text(
                        "Main Content", w2_2.f(Modifier, 250f), 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Extra-extra-small red close-line icon; the null arguments leave the remaining icon
            // options to the callee.
            9 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val groupMarker = RuntimeMarkers.groupMarker
                    TalaIcons.Icon(
                        TalaIconResource.XLine.instance, TalaIconSize.XXSmall.size, null, Palette.Red.instance,
                        null, composer, 199734, 20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Needs no arguments. It combines a transition built from a spring spec with the
            // values 1.0 and 1600.0 and a second transition built from `null` and 5.
            10 -> {
                return androidx.compose.animation.h_2(
                    androidx.compose.animation.j_2.b(AnimationSpecs.springSpec(1.0F, 1600.0F, null, 4), 2),
                    androidx.compose.animation.j_2.d(null, 5),
                    12
                )
            }
            // Returns the character at the given index, which must lie in 0 until the sequence
            // length.
            11 -> {
                val sequence = first as CharSequence
                val intValue = second as Int
                return sequence[intValue]
            }
            12 -> {
                val holder = first as TextHolder
                val intValue = second as Int
                // Same indexing, but applied to the holder's `text`.
                return holder.text[intValue]
            }
            // Packs five picker values, in this fixed order: selection, start of the displayed
            // month, first and last year of the range, and display mode. The first two may be
            // null.
            13 -> {
                val pickerModel = second as DatePickerModel
                val selection: Long? = pickerModel.selectedDateMillis()
                val monthStart: Long? = pickerModel.displayedMonthState.getValue().startMillis
                val yearRange = pickerModel.yearRange
                return ListBuilders.listOf(selection, monthStart, yearRange.start, yearRange.end, pickerModel.displayMode())
            }
            // Cases 14 to 17 forward to the four intrinsic measurements, using `second` as the
            // cross-axis size.
            14 -> return (first as IntrinsicMeasurableNode).minIntrinsicWidth(second as Int)
            15 -> return (first as IntrinsicMeasurableNode).maxIntrinsicWidth(second as Int)
            16 -> return (first as IntrinsicMeasurableNode).minIntrinsicHeight(second as Int)
            17 -> return (first as IntrinsicMeasurableNode).maxIntrinsicHeight(second as Int)
            18 -> {
                return (second as androidx.compose.material3.z_2).d.g.getValue() as SheetValue
            }
            // Cases 19 to 22 reach the same four calls in a different order: max height, max
            // width, min width, then min height.
            19 -> return (first as IntrinsicMeasurableNode).maxIntrinsicHeight(second as Int)
            20 -> return (first as IntrinsicMeasurableNode).maxIntrinsicWidth(second as Int)
            21 -> return (first as IntrinsicMeasurableNode).minIntrinsicWidth(second as Int)
            22 -> return (first as IntrinsicMeasurableNode).minIntrinsicHeight(second as Int)
            // Returns `Unit` without reading either argument, as case 28 does too.
            23 -> {
                return Unit
            }
            24, 25, 26, 27 -> {
                // Cases 24 to 27 ignore their arguments and always answer `true`.
                return true
            }
            28 -> {
                return Unit
            }
            else -> {
                // In this fallback, `second` must be a `MonthCalendarModel`, or the cast throws.
                // The seven-item list keeps a fixed order: start month, end month, visible month,
                // first day of week, out-date style, then two values read from the list state.
                val calendarModel = second as MonthCalendarModel
                val month: YearMonth = calendarModel.startMonth()
                val endMonth: YearMonth = calendarModel.endMonthState.getValue() as YearMonth
                val visibleMonth: YearMonth = (calendarModel.visibleMonthState.getValue() as CalendarMonth).yearMonth
                val firstDayOfWeek = calendarModel.firstDayOfWeekState.getValue() as DayOfWeek
                val outDateStyle = calendarModel.outDateStyleState.getValue() as OutDateStyle
                val listState = calendarModel.listState
                return ListBuilders.listOf(
                    month, endMonth, visibleMonth, firstDayOfWeek, outDateStyle, listState.e.b.j(), listState.e.c.j()
                )
            }
        }
    }
}
