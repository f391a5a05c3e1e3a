/*
 * Emits one layout node for an outlined button's row content: an optional leading element, then a
 * label. invoke ignores the RowScope. Unless the composer skips the group, it starts or reuses the
 * node and hands it the measure policy, composition locals and materialized modifier. It then
 * emits the leading element and passes text.getText with the buttonLabel typography to ka_2.c
 * before closing the node.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.DisplayText
import app.ui.datepicker.ka_2
import app.ui.datepicker.s4_2
import app.ui.datepicker.t7_2

/**
 * Content of an outlined button: a progress spinner or an optional icon, followed by the label.
 */
class OutlinedButtonContent(
    val showVectorIcon: Boolean,
    val iconColor: ButtonColor,
    val painter: Painter?,
    val iconSize: TalaIconSize,
    val text: DisplayText
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val baseModifier = Modifier
            val measurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, b4.d_2.l, composer, 48)
            val compositeKeyHashCode = composer.compositeKeyHashCode
            // Folds the 64-bit compositeKeyHashCode into an Int; for 0x0000000500000003 the result
            // is 5 xor 3 = 6.
            val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.b_2.c(composer, baseModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            // A missing applier makes l3.o_2.t() run and then throws a NullPointerException before
            // the node is started.
            if (composer.applier == null) {
                l3.o_2.t()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // First composition creates the node from constructor; later compositions reuse the
            // existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            l3.o_2.x(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            l3.o_2.x(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The hash step runs only on insertion or when the remembered value no longer equals
            // keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a2.h_2.z(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            l3.o_2.x(composer, modifier, androidx.compose.ui.node.d_2.d)
            // showVectorIcon takes precedence over painter. When it is true, t7_2.a gets
            // w2_2.o(baseModifier, 20f), iconColor.color and 2f, and painter is never read.
            if (showVectorIcon) {
                composer.startReplaceGroup(874824089)
                val color = iconColor.color
                t7_2.a(w2_2.o(baseModifier, 20f), color, 2f, 0L, 0, 0.0f, composer, 390, 56)
                androidx.compose.foundation.layout.e_2.f(composer, w2_2.o(baseModifier, Dimensions.Spacers.iconSpacing))
                composer.endReplaceGroup()
            } else {
                val iconPainter = painter
                // With showVectorIcon false, a non-null painter goes to s4_2.a with null as its
                // second argument and a modifier from iconSize.size. Each leading element is
                // followed by an iconSpacing spacer; with neither, the label comes first.
                if (iconPainter != null) {
                    composer.startReplaceGroup(875210845)
                    val iconModifier = w2_2.o(baseModifier, iconSize.size)
                    s4_2.a(iconPainter, null, iconModifier, i4.c0_2.i, composer, 3120, 0)
                    androidx.compose.foundation.layout.e_2.f(composer, w2_2.o(baseModifier, Dimensions.Spacers.iconSpacing))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(875614062)
                    composer.endReplaceGroup()
                }
            }
            ka_2.c(
                text.getText(composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TalaTheme.typography(composer).buttonLabel, composer, 0, 0, 131070
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
