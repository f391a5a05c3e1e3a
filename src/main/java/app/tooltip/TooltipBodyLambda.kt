/*
 * Composes a tooltip body as a layout node aligned top-start. The caller's modifier gets a
 * graphics-layer block tied to tooltipState. The node is then created or reused, its measure
 * policy, composition locals, key hash and modifier are set in order, and the container color,
 * shape and content are rendered inside before the node is closed.
 */
package app.tooltip

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.conversation.rendering.ShapeSpec
import app.ui.datepicker.GraphicsLayerLambda
import composenode.ComposeNodeHelpers
import runtime.ComposeState
import runtime.ComposerSupport
import statevalues.StateValue

class TooltipBodyLambda(
    tooltipState: StateValue,
    @JvmField val containerColor: Long,
    @JvmField val shapeSpec: ShapeSpec,
    @JvmField val content: Function2<Composer, Int, Unit>
) : Function3<Modifier, Composer, Int, Unit> {

    @JvmField
    val tooltipState: ComposeState = tooltipState

    override fun invoke(modifier: Modifier, composer: Composer, mask: Int) {
        var flags = mask
        // Bits 1 and 2 of the mask describe the modifier; when both are clear the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((mask and 6) == 0) {
            flags = flags or if (composer.changed(modifier)) 4 else 2
        }
        // The first argument is false only when the modifier is marked unchanged, bit 16 is set
        // and bit 0 is clear, because only then does (flags and 0x13) equal 18.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val key = tooltipState
            val rememberedValue = composer.changed(key)
            var layerBlock = composer.rememberedValue()
            // The layer block is rebuilt when tooltipState changed or the slot is still empty;
            // otherwise the remembered block is reused.
            if (rememberedValue || layerBlock === Composer.Empty) {
                layerBlock = GraphicsLayerLambda(key, 3)
                composer.updateRememberedValue(layerBlock)
            }
            val layerModifier: Modifier = androidx.compose.ui.graphics.d_2.a(modifier, layerBlock as Function1<*, *>)
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignment.TopStart, false)
            val compoundKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = androidx.compose.ui.b_2.c(composer, layerModifier)
            val factory = androidx.compose.ui.node.d_2.b
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerSupport.updateNode(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposerSupport.updateNode(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written on first insert, or when the remembered value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            ComposerSupport.updateNode(composer, materialized, androidx.compose.ui.node.d_2.d)
            // Content is emitted inside this node, so it must come before endNode.
            androidx.compose.material3.internal.l_2.b(containerColor, shapeSpec, content, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
