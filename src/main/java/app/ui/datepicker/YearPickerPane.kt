/*
 * Composes a year-picker pane as a column. The column's semantics block carries the localized pane
 * title and is rebuilt only when that title changes. The column first holds a list call, sized
 * from seven times h_2.a minus the divider thickness. That call gets a remembered year-selection
 * handler built from five held values. A horizontal divider in colors.x follows it. The handler is
 * rebuilt whenever any of those five values changes.
 */
package app.ui.datepicker

import alignment.Alignments
import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.YearSelectionHandler
import composition.CompoundKeys
import coroutines.CoroutineScope
import handlers.PaneTitleBlock
import material.SelectionState
import material.Strings
import material.YearShape
import mx.com.tala.R
import runtime.ComposeNodes
import runtime.MutableStateCell
import semantics.SemanticsModifiers
import semantics.SemanticsReceiver

/**
 * The fields state, yearRange, listState, onYearClick and selection together decide when the
 * remembered selection handler is rebuilt.
 */
class YearPickerPane(
    @JvmField val containerColor: Long,
    @JvmField val state: MutableStateCell,
    @JvmField val yearRange: CoroutineScope,
    @JvmField val listState: androidx.compose.foundation.lazy.b_2,
    @JvmField val onYearClick: YearSelectionHandler,
    @JvmField val selection: SelectionState,
    @JvmField val dayStyle: DisplayStyle,
    @JvmField val shape: YearShape,
    @JvmField val colors: DatePickerColors,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Only p2 is read, as the Composer, and p1 and p3 are ignored. There is no restart group or
     * skip check here, so the body runs on every invocation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val yearPickerTitle =
            Strings.getString(composer, R.string.m3c_date_picker_year_picker_pane_title)
        // Checking the title string rebuilds the pane-title block when the resource resolves to a
        // different value, for example after a configuration change.
        val titleChanged = composer.changed(yearPickerTitle)
        var semanticsBlock = composer.rememberedValue()
        if (titleChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = PaneTitleBlock(yearPickerTitle, 11)
            composer.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val modifier = SemanticsModifiers.semantics(
            Modifier,
            false,
            semanticsBlock as (SemanticsReceiver) -> Unit,
        )
        val arrangement = androidx.compose.foundation.layout.k_2.c
        // The column arranges its children with k_2.c and aligns them to the start.
        val columnPolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, Alignments.start, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier1 = androidx.compose.ui.b_2.c(composer, modifier)
        val factory = androidx.compose.ui.node.d_2.b
        // The throw after invalidApplier stops composition before any node call runs without an
        // applier.
        if (composer.applier == null) {
            ComposeNodes.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
        ComposeNodes.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompoundKeyHash = androidx.compose.ui.node.d_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            CompoundKeys.update(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        ComposeNodes.set(composer, modifier1, androidx.compose.ui.node.d_2.d)
        // The height is seven times h_2.a minus DividerMetrics.thickness. The divider composed
        // after the list is the only other child in this column.
        val modifier2 = androidx.compose.foundation.layout.e_2.D(
            androidx.compose.foundation.layout.w2_2.i(
                Modifier,
                androidx.compose.material3.h_2.a * 7 - DividerMetrics.thickness,
            ),
            androidx.compose.material3.h_2.c,
            0.0f,
            2,
        )
        val state = this.state
        val stateChanged = composer.changed(state)
        val scope = this.yearRange
        // Infix `or` evaluates both sides, so every changed and changedInstance call runs on each
        // composition. Each call reads a slot, and short-circuiting would shift the remembered
        // slots that follow.
        val scopeChanged = stateChanged or composer.changedInstance(scope)
        val listState = this.listState
        val listChanged = scopeChanged or composer.changed(listState)
        val onYearClick = this.onYearClick
        val clickChanged = listChanged or composer.changedInstance(onYearClick)
        val selection = this.selection
        val invalid = clickChanged or composer.changed(selection)
        var onYearSelected = composer.rememberedValue()
        // The handler is rebuilt on first composition or when any of the five inputs changed.
        // Otherwise the remembered instance is reused.
        if (invalid || onYearSelected === Composer.Empty) {
            val selectionHandler = androidx.compose.material3.g_2(scope, state, listState, onYearClick, selection)
            composer.updateRememberedValue(selectionHandler)
            onYearSelected = selectionHandler
        }
        @Suppress("UNCHECKED_CAST")
        val function = onYearSelected as (Int) -> Unit
        // onYearClick is passed both inside the remembered handler and directly as its own
        // argument.
        androidx.compose.material3.h_2.n(
            modifier2,
            containerColor,
            function,
            dayStyle,
            shape,
            onYearClick,
            colors,
            composer,
            6,
        )
        // The divider is composed after the list, so it appears below it in the column.
        MaterialComponents.horizontalDivider(null, 0.0f, colors.x, composer, 0, 3)
        // This closes the column node. The lambda returns Unit without registering any restart
        // block.
        composer.endNode()
        return Unit
    }
}
