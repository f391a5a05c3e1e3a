/*
 * Builds a surface-style box as a composable body, run by the composer with the composer and a
 * change-flags integer. When the composer allows it to run, it derives a background color from
 * `color`, the consumed color scheme and `imgWidth`, then wraps `modifier` in a background, a
 * remembered semantics block and a remembered pointer handler. It emits one layout node with a
 * top-start measure policy and runs `content` inside it. Otherwise it skips the whole group. The
 * two remembered slots are read in a fixed order on every run, so the calls must not be reordered.
 */
package app.compose.ui

import alignment.AlignmentValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import composeruntime.ComposerSentinels
import composeruntime.NodeUpdates
import composeruntime.RuntimeMarkers
import composition.CompositionHelpers

import kotlin.jvm.functions.Function2

import pointerext.PointerInputModifiers
import semanticsext.SemanticsModifiers
import shapes.ShapeModel

/**
 * `imgHeight` and `state` are passed, together with the color, into the background modifier, and
 * `imgWidth` only into the color calculation.
 */
class BoxContentLambda(
    val modifier: Modifier,
    val state: ShapeModel,
    val color: Long,
    val imgWidth: Float,
    val imgHeight: Float,
    val content: androidx.compose.runtime.internal.a_2
) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        val composer = first as Composer
        val intValue = second as Int
        // The low two bits of the flags decide whether skipping is allowed: for example, 6 gives 6
        // and 3 = 2, so the first argument is false and the composer may skip this body; bit 0 is
        // passed through as is.
        val shouldExecute = composer.shouldExecute((intValue and 3) != 2, intValue and 1)
        if (shouldExecute) {
            val groupMarker = RuntimeMarkers.groupMarker
            val colorScheme = composer.consume(SurfaceColorLocals.localColorScheme)
            val backgroundColor = SurfaceStyling.containerColor(color, colorScheme, imgWidth, composer)
            val surfaceModifier = SurfaceStyling.backgroundModifier(imgHeight, backgroundColor, modifier, state)
            // On first composition the slot holds the empty sentinel, so a new `PropertyLambda(4)`
            // is stored. Later runs get the same instance back, which keeps the semantics modifier
            // input identical between recompositions.
            var semanticsBlock = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (semanticsBlock === empty) {
                semanticsBlock = PropertyLambda(4)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier =
                SemanticsModifiers.withSemantics(surfaceModifier, false, semanticsBlock as Function1<Any?, Unit>)
            // This is the slot that follows the semantics one. The composer reads slots in call
            // order, so swapping these two blocks would hand each one the other's stored value.
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === empty) {
                pointerHandler = SurfacePointerHandler.instance
                composer.updateRememberedValue(pointerHandler)
            }
            val pointerModifier =
                PointerInputModifiers.withPointerInput(semanticsModifier, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(AlignmentValues.topStart, true)
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val composedModifier = androidx.compose.ui.b_2.c(composer, pointerModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Without an applier, no node can be created. The error is reported and a
            // `NullPointerException` is then thrown.
            if (composer.applier == null) {
                NodeUpdates.invalidApplier()
                throw NullPointerException()
            }
            // While inserting, a new node is made from the factory. Otherwise the node already in
            // the slot table is reused, and only the updates below change it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.update(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            NodeUpdates.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written when the node is new or when the stored value differs from
            // the current hash, so an unchanged hash costs no update.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                CompositionHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            NodeUpdates.update(composer, composedModifier, androidx.compose.ui.node.d_2.d)
            // Runs the content lambda inside the node and closes it
            CompositionHelpers.emitContent(0, composer, content)
            return
        }
        // Reached when the flags allow skipping and the composer chooses to; the previous output
        // of this group is kept as is.
        composer.skipToGroupEnd()
    }
}
