/*
 * Composes a box whose semantics come from a remembered ThemeLambdas block, then makes two calls
 * inside it. The first call gets the container color, the sheetShape callback, a visibility flag
 * and the dismiss-on-click-outside setting. The visibility flag is true unless the sheet state's
 * value is Hidden. The second call gets almost every held field in a fixed order, ending with the
 * caller's content. The box node must be opened before both calls and closed after them, so both
 * render as its children.
 */
package app.ui.datepicker

import alignment.Alignments
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.pages.ThemeLambdas
import composition.CompoundKeys
import coroutines.CoroutineScope
import graphics.Shape
import runtime.ComposeNodes
import semantics.SemanticsModifiers
import semantics.SemanticsReceiver

/**
 * The runtime invokes this as a composable lambda with a Composer and changed flags. The fields
 * are forwarded largely unchanged. sheetShape is a no-argument function and is passed where the
 * dismiss callback goes.
 */
class SheetContent(
    @JvmField val containerColor: Long,
    @JvmField val sheetShape: () -> Unit,
    @JvmField val sheetState: androidx.compose.material3.z_2,
    @JvmField val sheetConfig: SheetSettings,
    @JvmField val animationSpec: androidx.compose.animation.core.a_2<*, *>,
    @JvmField val dragHandle: CoroutineScope,
    @JvmField val onDismissRequest: (Float) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val tonalElevation: Float,
    @JvmField val dragEnabled: Boolean,
    @JvmField val windowInsets: Shape,
    @JvmField val scrimColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val shadowElevation: Float,
    @JvmField val sheetContent: (Composer, Int) -> Unit,
    @JvmField val dragHandleContent: (Composer, Int) -> Any?,
    @JvmField val content: androidx.compose.runtime.internal.a_2,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masking with 3 keeps the two lowest bits, and the body may skip only when they equal 2.
        // For example, changed=2 can skip, while changed=1 runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val fillElement = androidx.compose.foundation.layout.w2_2.c
            Modifier.k(fillElement)
            val filled = androidx.compose.foundation.layout.e_2.s(fillElement)
            // ThemeLambdas(27) is created only while the slot is Empty and then reused, so the
            // semantics lambda stays the same instance across recompositions.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = ThemeLambdas(27)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val boxModifier = SemanticsModifiers.semantics(
                filled,
                false,
                semanticsBlock as (SemanticsReceiver) -> Unit,
            )
            // Children are placed at the top start of the box.
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignments.topStart, false)
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b_2.c(composer, boxModifier)
            val factory = androidx.compose.ui.node.d_2.b
            // Without an applier, the throw stops composition before any node call.
            if (composer.applier == null) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created on insertion and reused on later passes, so both calls below keep
            // the same parent.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposeNodes.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompoundKeyHash = androidx.compose.ui.node.d_2.g
            // The hash is rewritten only for a new node or when the remembered value differs.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                CompoundKeys.update(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            ComposeNodes.set(composer, materialized, androidx.compose.ui.node.d_2.d)
            val sheetState = this.sheetState
            // Every SheetValue except Hidden counts as visible. For example, a sheet in any state
            // other than Hidden passes true to the first call.
            val visible = sheetState.d.h.value != SheetValue.Hidden
            val dismissOnClickOutside = sheetConfig.dismissOnClickOutside
            // The same callback goes to both calls, so they share one dismiss action.
            val onDismiss = sheetShape
            androidx.compose.material3.v_2.d(containerColor, onDismiss, visible, dismissOnClickOutside, composer, 0)
            // The arguments are positional, so swapping any two fields here changes behavior
            // without a compile error wherever their types match. The final 70 is passed as the
            // call's flags.
            androidx.compose.material3.v_2.c(
                animationSpec,
                dragHandle,
                onDismiss,
                onDismissRequest,
                modifier,
                sheetState,
                tonalElevation,
                dragEnabled,
                windowInsets,
                scrimColor,
                contentColor,
                shadowElevation,
                sheetContent,
                dragHandleContent,
                content,
                composer,
                70,
            )
            // This closes the box node after both calls have added their content.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
