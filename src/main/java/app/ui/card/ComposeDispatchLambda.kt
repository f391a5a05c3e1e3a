/*
 * Acts as one two-argument function object whose branch is picked by the integer kind fixed at
 * construction, with the captured first and second cast to whatever that branch expects. For most
 * kinds p1 is the Composer and p2 the changed-flags Int. The branch either forwards to one render
 * call with a fixed flags value, or checks the flags itself and skips the group. Kinds 18 and 19
 * pass all four values to ConversationScreenCoordinator and return its result, kind 22 returns a
 * filled bundle, and every other kind adds text selection toolbar items. Captured values of the
 * wrong type for the kind fail at the cast with ClassCastException.
 */
package app.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.k3_2
import app.config4.ConfigBundleWriter
import app.config4.DefaultConfig
import app.conversation.rendering.TextRangeCodec
import app.conversation.rendering.TextRangeValue
import app.dispatch2.LambdaSwitch
import app.pair.DualBuffer
import app.ui.datepicker.DatePickerDayState
import app.ui.datepicker.DatePickerHeader
import app.ui.datepicker.DatePickerMonth
import app.ui.datepicker.DatePickerMonthState
import app.ui.datepicker.DatePickerWeekdays
import app.ui.datepicker.DatePickerYearState
import app.ui.datepicker.DatePickerYears
import app.ui.datepicker.IconGlyph
import bundles.BundleFactory
import co.fentetia.m3.theme.elements.TalaConnectionBar
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.cards.DescriptiveCard
import co.fentetia.m3.theme.elements.talabanner.TalaBanner
import co.fentetia.m3.theme.elements.unavailablescreen.TalaUnavailableScreen
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState
import co.fentetia.m3.theme.pages.PageMessage
import co.fentetia.m3.theme.pages.ResultDescription
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import content.ContentModifier
import content.ContentSpec
import coroutines.CoroutineScope
import functions.Action
import helpers.IconTextHelper
import java.util.Arrays
import lambdas.ComposableLambdaFactory
import navigation.serialization.SerialDescriptor
import rendering.CaptureLambda
import rendering.ContentRenderer
import rendering.DrawableRenderer
import runtime.ComposeUtils
import runtime.ComposerCompanion
import runtime.ImageKeyHolder
import themes.ThemeSpec
import theming.ThemeRenderer
import toolbar.SelectionToolbar
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Holds the branch selector and the two captured values; none of them is reassigned, so an
 * instance always runs the same branch. The secondary constructor takes kind last and drops flags,
 * so callers using that form must keep its argument order.
 */
public class ComposeDispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    // The third argument is not used.
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    /**
     * Returns Unit for every composable branch; only kinds 18, 19 and 22 return a computed value,
     * which callers must cast themselves.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = first as ContextMenuBuilder
                val params = second as ContextMenuColors
                // Only p1 is read here. The incoming flags in p2 are ignored, and a fixed value
                // passed through ComposeUtils.updateChangedFlags is forwarded instead, as in the
                // other single-call branches.
                builder.renderItems(params, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val resource = first as TalaIconResource
                val size = second as TalaIconSize
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two bits of changed equal 2. For changed = 2 or 6
                // the first argument is false and the composer may skip; for changed = 0, 1 or 3
                // the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconGlyph.draw(
                        org.jetbrains.compose.resources.a_2.a(resource.value, composer),
                        null,
                        w2_2.o(Modifier, size.value),
                        0L, composer, 0, 8)
                } else {
                    // Skipping moves the composer past the rest of the current group, so later
                    // slots stay aligned.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val bar = first as TalaConnectionBar
                val modifier = second as Modifier
                bar.showOffline(modifier, p1 as Composer, ComposeUtils.updateChangedFlags(7))
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val uiState = second as LoadingScreenUiState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Extends the caller's modifier with w2_2.c; uiState reaches the surface only
                    // through the content lambda below.
                    val filledModifier = modifier.k(w2_2.c)
                    // The content is LambdaSwitch kind 6 capturing uiState, passed through
                    // rememberLambda with a fixed integer key and the current composer.
                    val content = ComposableLambdaFactory.rememberLambda(479590252, LambdaSwitch(6, uiState), composer)
                    TalaSurface.outlinedCard(filledModifier, false, content, composer, 3_504, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val uiState = first as TalaScreenResultDescriptionUIState
                val modifier = second as Modifier
                uiState.ResultDescription(modifier, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val text = first as DisplayText
                val modifier = second as Modifier
                text.PageMessage(modifier, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val card = first as DescriptiveCard
                val content = second as DescriptiveCardModel.ContentRight
                // Kinds 6, 7, 12, 13, 14 and 17 forward one fixed flags value, and kinds 0, 4, 5,
                // 8 to 11 and 16 forward another. Kinds 2 and 15 each use their own. None of these
                // values is derived from p2.
                card.renderRightContent(content, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            7 -> {
                val card = first as DescriptiveCard
                val content = second as DescriptiveCardModel.ContentLeft.AdditionalInfo
                card.renderAdditionalInfo(content, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            8 -> {
                val header = first as DatePickerHeader
                val state = second as k3_2
                header.render(state, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val weekdays = first as DatePickerWeekdays
                val state = second as DatePickerDayState
                weekdays.render(state, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val month = first as DatePickerMonth
                val state = second as DatePickerMonthState
                month.render(state, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val years = first as DatePickerYears
                val state = second as DatePickerYearState
                years.render(state, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val banner = first as TalaBanner
                val icon = second as Action
                banner.renderIcon(icon, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            13 -> {
                val banner = first as TalaBanner
                val image = second as String
                banner.renderImage(image, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            14 -> {
                val screen = first as TalaUnavailableScreen
                val topBarBackIcon = second as Action
                screen.renderTopBar(topBarBackIcon, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            15 -> {
                val spec = first as ThemeSpec
                val content = second as androidx.compose.runtime.internal.a_2
                ThemeRenderer.render(spec, content, p1 as Composer, ComposeUtils.updateChangedFlags(57))
                return Unit
            }
            16 -> {
                val spec = first as ContentSpec
                val modifier = second as ContentModifier
                ContentRenderer.render(spec, modifier, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val renderer = first as DrawableRenderer
                val icon = second as Drawable
                renderer.drawIcon(icon, p1 as Composer, ComposeUtils.updateChangedFlags(49))
                return Unit
            }
            18 -> {
                // Unlike the composable kinds, p1 and p2 here are plain values rather than a
                // Composer and flags, and the coordinator's result is returned as is.
                return ConversationScreenCoordinator.A(first as String, second as ConversationScreenCoordinator, p1 as DisplayedField, p2 as String)
            }
            19 -> {
                return ConversationScreenCoordinator.E(first as String, second as ConversationScreenViewModel, p1 as List<*>, p2 as MessageLogEntry.FormMessageContainer)
            }
            20 -> {
                val search = first as String
                val contentDescription = second as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconTextHelper.show(search, contentDescription, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val values = first as Array<Any?>
                val selector = second as ImageKeyHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The action is rebuilt only when the array is a different instance from last
                    // time, or when the slot still holds ComposerCompanion.EMPTY on first
                    // composition. Otherwise the stored CaptureLambda is reused. changedInstance
                    // compares identity, so a new array with equal contents still forces a
                    // rebuild.
                    val changed2 = composer.changedInstance(values)
                    var rememberedValue = composer.rememberedValue()
                    if (changed2 || rememberedValue === ComposerCompanion.EMPTY) {
                        // CaptureLambda kind 7 captures selector and values. Storing it with
                        // updateRememberedValue is what lets the next recomposition find it.
                        rememberedValue = CaptureLambda(7, selector, values)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    androidx.compose.material.h_2.a(rememberedValue as Action, null, null, 0L, 0L, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val descriptor = first as SerialDescriptor
                val configuration = second as DefaultConfig
                kotlin.collections.a_2.m0()
                // Starts from an empty bundle: the copied pair array has length 0, so every entry
                // comes from the encoder below.
                val bundle = BundleFactory.create(Arrays.copyOf(emptyArray<Pair<String, Any?>>(), 0))
                // Serializes p2 against descriptor into that bundle using configuration. p2 must
                // be non-null, since a null fails the cast to Any.
                ConfigBundleWriter(bundle, configuration).encode(descriptor, p2 as Any)
                return bundle
            }
            else -> {
                // Any kind other than 0 to 22 lands here, with first a selection manager, second a
                // CoroutineScope, p1 a DualBuffer and p2 a Context. It returns Unit.
                val selectionManager = first as androidx.compose.foundation.text.selection.f_2
                val selectionRegistrar = second as CoroutineScope
                val drawScope = p1 as DualBuffer
                val canvas = p2 as Context
                val selectionRange = selectionManager.k()
                val startLayoutCoordinates = selectionManager.n()
                val startLayoutText = startLayoutCoordinates?.text
                val selectedText = selectionManager.v
                val textRangeValue = if (selectedText != null) {
                    // The selection is packed with the start in the high 32 bits and the end in
                    // the low 32 bits. Each end is mapped through offsetMapping and the two are
                    // packed again. For packed = (3 shl 32) or 7, start 3 and end 7 each go
                    // through originalToTransformed before TextRangeCodec.pack joins them.
                    val packed = selectedText.packed
                    val offsetMapping = selectionManager.b
                    val range = TextRangeCodec.pack(
                        offsetMapping.originalToTransformed((packed shr 32).toInt()),
                        offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt()))
                    TextRangeValue(range)
                } else null
                val selectableId = selectionManager.i
                // Built before the version check so both paths below use the same drawing
                // callback.
                val drawSelectionRange = androidx.compose.foundation.text.selection.h_2(selectionManager, selectionRegistrar, canvas)
                // Takes this path on API 28 or higher when the layout text, the mapped range and
                // an a_2 selectable are all present. The selectable receives the range and the
                // drawing callback, and then toolbar items are added.
                if (Build.VERSION.SDK_INT >= 28 && startLayoutText != null && textRangeValue != null && selectableId != null && selectableId is androidx.compose.foundation.text.selection.a_2) {
                    selectableId.b(drawScope, startLayoutText, textRangeValue.packed, drawSelectionRange)
                    SelectionToolbar.addItems(drawScope, canvas, selectionRange, startLayoutText, textRangeValue.packed)
                } else {
                    // In the fallback the callback runs directly on drawScope. Toolbar items are
                    // added only when both the layout text and the mapped range exist, so a
                    // missing selection still draws but adds no items.
                    drawSelectionRange.invoke(drawScope)
                    if (startLayoutText != null && textRangeValue != null) {
                        SelectionToolbar.addItems(drawScope, canvas, selectionRange, startLayoutText, textRangeValue.packed)
                    }
                }
                return Unit
            }
        }
    }
}
