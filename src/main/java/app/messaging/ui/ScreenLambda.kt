/*
 * Emits one layout node whose measure policy takes a horizontal alignment, with an icon painted
 * from iconRes above a label showing text, both colored white and separated by a spacer. The node
 * is set up by hand: it is started as a reusable node, created on insertion or reused otherwise,
 * then given its measure policy, composition locals, composite key hash and modifier before its
 * children are emitted. The children must appear between startReusableNode and endNode.
 */
package app.messaging.ui

import alignment.AlignmentValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import helpers.Functions
import material.IconComposables
import outlines.ComposeOutlines
import runtime.ComposerSupport

/** Composable content: an icon above a white text line inside a padded column. */
class ScreenLambda(private val iconRes: Int, private val text: String) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the composer reports that it can skip. The first argument is false
        // when the low two bits of changed equal 2. On a skip, the whole group is passed over.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.e_2.B(Modifier, Spacers.contentPadding)
            val measurePolicy = p2_2.a(
                androidx.compose.foundation.layout.k_2.a,
                AlignmentValues.horizontalAlignment,
                composer,
                48,
            )
            val keyHashCode = composer.compositeKeyHashCode
            // The 64-bit key hash is folded into an Int by XOR-ing its upper and lower 32 bits.
            val hash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            // A missing applier is reported through invalidApplier before any node is started.
            if (composer.applier == null) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerSupport.set(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposerSupport.set(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setHash = androidx.compose.ui.node.d_2.g
            // The composite key hash is written only when the node is being inserted or the
            // remembered value differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeOutlines.applyCompositeKeyHash(hash, composer, hash, setHash)
            }
            ComposerSupport.set(composer, materialized, androidx.compose.ui.node.d_2.d)
            // The icon and the label share the same white color value.
            val painter = Functions.painterResource(iconRes, composer, 0)
            val color = TalaTextColor.White
            IconComposables.icon(painter, null, null, color.color, composer, 3120, 4)
            // A spacer sized by itemSpacing separates the icon from the label.
            androidx.compose.foundation.layout.e_2.f(composer, w2_2.s(Modifier, Spacers.itemSpacing))
            TalaText.Label(text, null, color, null, 0, 0, false, 0, 0, null, composer, 384, 6, 1018)
            // Closes the node opened by startReusableNode, so the icon, spacer and label become
            // its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
