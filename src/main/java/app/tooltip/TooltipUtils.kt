/*
 * Holds tooltip helpers and three composables that build a tooltip. TooltipLayout remembers a
 * coroutine scope and a boolean anchor-bounds holder, then opens a top-start node. Inside it,
 * TooltipPopup is composed only while the state's b() is true, TooltipAnchor is always composed,
 * and a disposable effect is tied to the state. TooltipPopup shows a popup whose focusability
 * follows isSticky. TooltipAnchor wraps the anchor content and, when sticky, adds pointer,
 * semantics and event handling. Each composable keeps three mask bits per argument, reruns its
 * body only when some argument is not marked unchanged, and registers itself to restart with the
 * same arguments.
 */
package app.tooltip

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.ui.datepicker.TooltipStateHolder
import app.ui.datepicker.TrackedObject
import callbackmodifiers.CallbackModifiers
import composablelambda.ComposableLambdas
import composenode.ComposeNodeHelpers
import effectlambdas.StateDisposeLambda
import eventinput.EventModifiers
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import mx.com.tala.R
import pointerinput.PointerInputModifiers
import runtime.BooleanStateHolder
import runtime.ComposerSupport
import semanticslambdas.AnchorSemanticsLambda
import textresources.StringResources
import tooltiplambdas.AnchorStateLambda
import tooltiplambdas.PopupContentLambda

object TooltipUtils {

    @JvmField
    val EMPTY_STACK: Array<StackTraceElement> = emptyArray()

    /**
     * Keeps only d, M, y and the separators / - and ., widens each day, month and year run to dd,
     * MM and yyyy, and returns the result with its first separator. For example, M/d/yy becomes
     * MM/dd/yyyy with '/', and d.M.y. becomes dd.MM.yyyy with '.' once the trailing dot is
     * removed.
     */
    @JvmStatic
    fun parseDatePattern(input: String): DatePattern {
        val sanitized = input.replace(Regex("[^dMy/\\-.]"), "")

        val dayNormalized = sanitized.replace(Regex("d{1,2}"), "dd")
        val monthNormalized = dayNormalized.replace(Regex("M{1,2}"), "MM")
        val yearNormalized = monthNormalized.replace(Regex("y{1,4}"), "yyyy")

        // A month run followed directly by the year gets a slash, so dMy becomes ddMMyyyy and then
        // ddMM/yyyy.
        val fixed = yearNormalized.replace("My", "M/y").removeSuffix(".")

        // The first separator wins. A pattern with no separator, such as yyyyMMdd, makes find
        // return null, and the !! then throws NullPointerException.
        val separatorMatch = Regex("[/\\-.]").find(fixed)!!.groups[0]!!.value
        val separator = separatorMatch[0]

        return DatePattern(fixed, separator)
    }

    /**
     * A nullable icon slot on this object that starts null; every reader sees the same value, as
     * with the other ImageVector caches below.
     */
    @JvmField
    var tertiaryCache: ImageVector? = null

    /**
     * Returns the layoutId only when the parent data is a LayoutIdParentData; null or any other
     * parent data gives null.
     */
    @JvmStatic
    fun getLayoutId(measurable: Measurable): Any? {
        val id = measurable.parentData
        return (id as? LayoutIdParentData)?.layoutId
    }

    @JvmField
    var primaryCache: ImageVector? = null

    /**
     * Uses identity, so a TrackedObject that overrides hashCode still gets a per-instance value.
     */
    @JvmStatic
    fun identityHash(obj: TrackedObject): Int =
        System.identityHashCode(obj)

    @JvmField
    var overlayCache: ImageVector? = null

    @JvmField
    var secondaryCache: ImageVector? = null

    @JvmField
    var popupCache: ImageVector? = null

    @JvmStatic
    fun getTooltipString(x: Composer, id: Int): String {
        // Reading the configuration makes the caller recompose when it changes.
        x.consume(LocalConfiguration)
        // An id missing from the resources throws Resources.NotFoundException.
        return x.consume(LocalContext).resources.getString(id)
    }

    /**
     * Int.MAX_VALUE comes back unchanged; any other value has the second argument subtracted and
     * is clamped at 0, so (10, 3) gives 7 and (5, 8) gives 0.
     */
    @JvmStatic
    fun saturatedSubtract(value: Int, minuend: Int): Int {
        if (value == Int.MAX_VALUE) return value

        return (value - minuend).coerceAtLeast(0)
    }

    @JvmStatic
    fun TooltipPopup(
        positionProvider: PopupPositionProvider,
        state: TooltipStateHolder,
        coroutineScope: CoroutineScope,
        isSticky: Boolean,
        anchorBounds: BooleanStateHolder,
        anchorComposable: androidx.compose.runtime.internal.a_2,
        x: Composer,
        modifier: Int,
    ) {
        val node: Composer = x.startRestartGroup(-1413720282)
        // Bit flags record which parameters changed since the last composition.
        var flags: Int = if ((modifier and 6) == 0) (if (node.changed(positionProvider)) 4 else 2) or modifier else modifier
        if ((modifier and 0x30) == 0) {
            // Bit 0x40 of the incoming mask chooses changedInstance over changed for state; either
            // way, 32 means changed and 16 means unchanged.
            flags = flags or if (if ((modifier and 0x40) == 0) node.changed(state) else node.changedInstance(state)) 32 else 16
        }
        if ((modifier and 0x180) == 0) {
            flags = flags or if (node.changedInstance(null)) 256 else 128
        }
        if ((modifier and 0xC00) == 0) {
            flags = flags or if (node.changedInstance(coroutineScope)) 2048 else 1024
        }
        if ((modifier and 0x6000) == 0) {
            flags = flags or if (node.changed(isSticky)) 16384 else 8192
        }
        if ((modifier and 0x30000) == 0) {
            flags = flags or if (node.changed(anchorBounds)) 131072 else 65536
        }
        if ((modifier and 0x180000) == 0) {
            flags = flags or if (node.changedInstance(anchorComposable)) 1048576 else 524288
        }
        // 0x92493 keeps bit 0 plus the unchanged bit of each of the seven slots, and 599186 is
        // 0x92492, so the first argument is false only when every slot reads unchanged and bit 0
        // is clear.
        if (node.shouldExecute((flags and 0x92493) != 599186, flags and 1)) {
            val tooltip: String = StringResources.getString(node, R.string.tooltip_description)
            // True when the third slot, bits 7 to 9, holds exactly 256, the changed value.
            val useCustomFocusable = (flags and 0x380) == 256
            // The dismiss callback is rebuilt when state, the third slot, the scope instance or
            // anchorBounds changed, or when the slot is still Empty on first composition.
            val rememberedValue = (((flags and 0x70) == 32 || ((flags and 0x40) != 0 && node.changedInstance(state)))
                    or useCustomFocusable
                    or node.changedInstance(coroutineScope)
                    or ((flags and 0x70000) == 131072))
            var onDismissRequest = node.rememberedValue()
            if (rememberedValue || onDismissRequest === Composer.Empty) {
                onDismissRequest = androidx.compose.material3.internal.e_2(state, coroutineScope, anchorBounds)
                node.updateRememberedValue(onDismissRequest)
            }
            // The popup receives positionProvider's slot bits plus 0xc00, and its content lambda
            // is remembered under a fixed key with the tooltip description and the anchor
            // composable.
            androidx.compose.ui.window.d_2.a(
                positionProvider,
                onDismissRequest as Function0<*>,
                PopupProperties(focusable = isSticky),
                ComposableLambdas.remember(
                    -1287705660,
                    PopupContentLambda(10, tooltip, anchorComposable),
                    node
                ),
                node,
                (flags and 0xe) or 0xc00,
                0
            )
        } else {
            node.skipToGroupEnd()
        }
        // When the scope needs recomposing, this same call repeats with the original arguments and
        // the incoming mask with bit 0 set.
        node.endRestartGroup()?.updateScope { composer, _ ->
            TooltipPopup(
                positionProvider,
                state,
                coroutineScope,
                isSticky,
                anchorBounds,
                anchorComposable,
                composer,
                modifier or 1
            )
        }
    }

    @JvmStatic
    fun TooltipAnchor(
        isSticky: Boolean,
        state: TooltipStateHolder,
        anchorBounds: BooleanStateHolder,
        modifier: Modifier,
        composable: androidx.compose.runtime.internal.a_2,
        x: Composer,
        modifier2: Int,
    ) {
        val node: Composer = x.startRestartGroup(1873232064)
        var flags: Int = if ((modifier2 and 6) == 0) (if (node.changed(isSticky)) 4 else 2) or modifier2 else modifier2
        if ((modifier2 and 0x30) == 0) {
            flags = flags or if (if ((modifier2 and 0x40) == 0) node.changed(state) else node.changedInstance(state)) 32 else 16
        }
        if ((modifier2 and 0x180) == 0) {
            flags = flags or if (node.changed(anchorBounds)) 256 else 128
        }
        if ((modifier2 and 0xC00) == 0) {
            flags = flags or if (node.changed(false)) 2048 else 1024
        }
        if ((modifier2 and 0x6000) == 0) {
            flags = flags or if (node.changed(modifier)) 16384 else 8192
        }
        if ((modifier2 and 0x30000) == 0) {
            flags = flags or if (node.changedInstance(composable)) 131072 else 65536
        }
        // Uses the same skip rule as the popup, over six slots: 74898 is 0x12492, the unchanged
        // bits of all six.
        if (node.shouldExecute((flags and 0x12493) != 74898, flags and 1)) {
            // The scope is created once, on first composition, and reused afterwards, since no key
            // can replace it.
            var scopeSlot: Any? = node.rememberedValue()
            if (scopeSlot === Composer.Empty) {
                scopeSlot = ComposerSupport.createCoroutineScope(EmptyCoroutineContext, node)
                node.updateRememberedValue(scopeSlot)
            }
            val coroutineScope: CoroutineScope = scopeSlot as CoroutineScope
            val tooltip: String = StringResources.getString(node, R.string.tooltip_label)
            // Sticky anchors get two pointerInput layers keyed on state; the inner handler is
            // built with 0 and the outer with 1.
            var anchorModifier: Modifier = if (isSticky) {
                PointerInputModifiers.pointerInput(
                    PointerInputModifiers.pointerInput(
                        modifier,
                        state,
                        androidx.compose.material3.internal.h_2(state, 0)
                    ),
                    state,
                    androidx.compose.material3.internal.h_2(state, 1)
                )
            } else {
                modifier
            }
            // Semantics carrying the tooltip label, scope and state are appended after the pointer
            // layers.
            if (isSticky) {
                val semantics = AnchorSemanticsLambda(tooltip, coroutineScope, state, 5)
                anchorModifier = anchorModifier.then(SemanticsModifierElement(semantics))
            }
            if (isSticky) {
                anchorModifier = CallbackModifiers.withCallback(
                    EventModifiers.withHandler(
                        anchorModifier,
                        androidx.compose.material3.internal.f_2(coroutineScope, state)
                    ),
                    AnchorStateLambda(1, state, anchorBounds)
                )
            } else {
                // Non-sticky anchors reset anchorBounds to false each time this body runs.
                anchorBounds.setValue(false)
            }
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignment.TopStart, false)
            val compoundKeyHash: Int = node.compoundKeyHash
            val currentCompositionLocalMap = node.currentCompositionLocalMap
            val materialized: Modifier = androidx.compose.ui.b_2.c(node, anchorModifier)
            val factory = androidx.compose.ui.node.d_2.b
            if (node.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            node.startReusableNode()
            if (node.inserting) {
                node.createNode(factory)
            } else {
                node.useNode()
            }
            ComposerSupport.updateNode(node, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposerSupport.updateNode(node, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            if (node.inserting || node.rememberedValue() != compoundKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compoundKeyHash, node, compoundKeyHash, setCompositeKeyHash)
            }
            // After the modifier is set, the content gets its changed bits from the composable
            // slot: (flags shr 15) and 0xe moves bits 16 to 18 down to bits 1 to 3.
            ComposerSupport.updateNode(node, materialized, androidx.compose.ui.node.d_2.d)
            // Runs the anchor content and closes the node.
            ComposeNodeHelpers.invokeContent((flags shr 15) and 0xe, node, composable)
        } else {
            node.skipToGroupEnd()
        }
        node.endRestartGroup()?.updateScope { composer, _ ->
            TooltipAnchor(
                isSticky,
                state,
                anchorBounds,
                modifier,
                composable,
                composer,
                modifier2 or 1
            )
        }
    }

    @JvmStatic
    fun TooltipLayout(
        positionProvider: PopupPositionProvider,
        composable: androidx.compose.runtime.internal.a_2,
        state: TooltipStateHolder,
        modifier: Modifier,
        isSticky: Boolean,
        text: androidx.compose.runtime.internal.a_2,
        x: Composer,
        modifier2: Int,
    ) {
        val node: Composer = x.startRestartGroup(-1221877520)
        var flags: Int = if ((modifier2 and 6) == 0) (if (node.changed(positionProvider)) 4 else 2) or modifier2 else modifier2
        if ((modifier2 and 0x30) == 0) {
            flags = flags or if (node.changedInstance(composable)) 32 else 16
        }
        if ((modifier2 and 0x180) == 0) {
            // Here bit 0x200 picks changedInstance for state, because state sits in the third
            // slot.
            flags = flags or if (if ((modifier2 and 0x200) == 0) node.changed(state) else node.changedInstance(state)) 256 else 128
        }
        if ((modifier2 and 0xC00) == 0) {
            flags = flags or if (node.changed(modifier)) 2048 else 1024
        }
        if ((modifier2 and 0x6000) == 0) {
            flags = flags or if (node.changedInstance(null)) 16384 else 8192
        }
        if ((modifier2 and 0x30000) == 0) {
            flags = flags or if (node.changed(false)) 131072 else 65536
        }
        if ((modifier2 and 0x180000) == 0) {
            flags = flags or if (node.changed(isSticky)) 1048576 else 524288
        }
        if ((modifier2 and 0xC00000) == 0) {
            flags = flags or if (node.changed(false)) 8388608 else 4194304
        }
        if ((modifier2 and 0x6000000) == 0) {
            flags = flags or if (node.changedInstance(text)) 67108864 else 33554432
        }
        // The body is skipped only when all nine slots read unchanged and bit 0 is clear; 38347922
        // is 0x2492492.
        if (node.shouldExecute((flags and 0x2492493) != 38347922, flags and 1)) {
            val empty = Composer.Empty
            var scopeSlot: Any? = node.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = ComposerSupport.createCoroutineScope(EmptyCoroutineContext, node)
                node.updateRememberedValue(scopeSlot)
            }
            val coroutineScope: CoroutineScope = scopeSlot as CoroutineScope
            // Remembered slots are read in a fixed order, scope first and anchorBounds second, so
            // this order must stay stable across compositions.
            var anchorSlot: Any? = node.rememberedValue()
            if (anchorSlot === empty) {
                // Built once and kept, so the popup and the anchor both receive the same holder.
                anchorSlot = androidx.compose.runtime.g_2.g(2, false)
                node.updateRememberedValue(anchorSlot)
            }
            val anchorBounds: BooleanStateHolder = anchorSlot as BooleanStateHolder
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignment.TopStart, false)
            val currentCompositeKeyHash: Int = node.compoundKeyHash
            val currentCompositionLocalMap = node.currentCompositionLocalMap
            // The outer node takes a plain Modifier; the caller's modifier goes to the anchor
            // instead.
            val materialized: Modifier = androidx.compose.ui.b_2.c(node, Modifier)
            val factory = androidx.compose.ui.node.d_2.b
            if (node.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            node.startReusableNode()
            if (node.inserting) {
                node.createNode(factory)
            } else {
                node.useNode()
            }
            ComposerSupport.updateNode(node, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposerSupport.updateNode(node, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            if (node.inserting || node.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    node,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposerSupport.updateNode(node, materialized, androidx.compose.ui.node.d_2.d)
            val tooltipState = state as androidx.compose.material3.j0_2
            // The popup is composed only while b() is true; the empty replace group with its own
            // key keeps the two branches apart in the slot table.
            if (tooltipState.b()) {
                node.startReplaceGroup(-1891243071)
                // The popup's mask is rebuilt from this one. Bits 1 to 3 stay in place, state
                // moves from bits 7 to 9 down to 4 to 6, the null slot moves from 13 to 15 to 7 to
                // 9, and composable moves from 4 to 6 up to 19 to 21. 0x30000 presets anchorBounds
                // so it reads unchanged, while the scope and isSticky slots stay clear and are
                // checked inside the popup.
                TooltipPopup(
                    positionProvider,
                    tooltipState,
                    coroutineScope,
                    false,
                    anchorBounds,
                    composable,
                    node,
                    (flags and 0xe) or 0x30000 or ((flags shr 3) and 0x70) or ((flags shr 6) and 0x380) or
                            ((flags shl 15) and 0x380000)
                )
                node.endReplaceGroup()
            } else {
                node.startReplaceGroup(-1890863476)
                node.endReplaceGroup()
            }
            // isSticky moves from bits 19 to 21 to 1 to 3, state from 7 to 9 to 4 to 6, the second
            // false from 22 to 24 to 10 to 12, modifier from 10 to 12 to 13 to 15, and text from
            // 25 to 27 to 16 to 18, while 0x180 presets anchorBounds.
            TooltipAnchor(
                isSticky,
                tooltipState,
                anchorBounds,
                modifier,
                text,
                node,
                ((flags shr 18) and 0xe) or 0x180 or ((flags shr 3) and 0x70) or ((flags shr 12) and 0x1c00) or
                        ((flags shl 3) and 0xe000) or ((flags shr 9) and 0x70000)
            )
            // Closes the outer node after both the popup and the anchor have been emitted into it.
            node.endNode()
            val stateChanged = (flags and 0x380) == 256 ||
                    ((flags and 0x200) != 0 && node.changedInstance(tooltipState))
            var disposeSlot: Any? = node.rememberedValue()
            if (stateChanged || disposeSlot === empty) {
                disposeSlot = StateDisposeLambda(5, tooltipState)
                node.updateRememberedValue(disposeSlot)
            }
            // The effect is keyed on tooltipState, so a new state instance disposes the old effect
            // and starts one with the current lambda.
            ComposerSupport.disposableEffect(tooltipState, disposeSlot as Function1<*, *>, node)
        } else {
            node.skipToGroupEnd()
        }
        // Restarts with the same arguments and bit 0 set, as the popup and anchor do.
        node.endRestartGroup()?.updateScope { composer, _ ->
            TooltipLayout(
                positionProvider,
                composable,
                state,
                modifier,
                isSticky,
                text,
                composer,
                modifier2 or 1
            )
        }
    }
}
