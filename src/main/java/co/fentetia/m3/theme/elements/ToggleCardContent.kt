/*
 * Builds a toggle card. A padded column holds a row with the icon, the texts and a switch,
 * followed by either a divider or plain spacing depending on `subtitle`, and finally the label.
 * Both layout nodes are emitted by hand: create or reuse the node, then set measure policy,
 * locals, key hash and modifier. Each needs a matching endNode in nesting order. The switch state
 * is never stored here: `checked` and `onToggle` go straight to `v9_2.a`, so the caller must
 * update `checked` for the switch to move.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.spacerDimensions
import app.ui.datepicker.t9_2
import app.ui.datepicker.v9_2
import app.ui.datepicker.z7_2
import i4.p1_2
import l3.j3_2

class ToggleCardContent(
    val subtitle: String?,
    val label: String,
    val icon: TalaIconResource,
    val iconStyle: TalaToggleCardIconStyle,
    val toggleType: TalaToggleCardType,
    val title: String,
    val description: String,
    val checked: Boolean,
    val onToggle: (Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When shouldExecute returns false, the whole card is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifierCompanion = Modifier
            // The padding is applied to the column only. The row below uses the bare Modifier, so
            // it fills the padded area.
            val paddedModifier = androidx.compose.foundation.layout.e_2.B(modifierCompanion, spacerDimensions.cardPadding)
            val verticalArrangement = androidx.compose.foundation.layout.k_2.c
            val columnMeasurePolicy = androidx.compose.foundation.layout.a0_2.a(
                verticalArrangement,
                b4.d_2.n,
                composer,
                0
            )
            val columnKeyHashCode = composer.compositeKeyHashCode
            // The Long key hash is folded to an Int by xoring its upper half into its lower half.
            // For example, 0x0000000100000002 gives 1 xor 2 = 3.
            val columnKeyHash = (columnKeyHashCode xor (columnKeyHashCode ushr 32)).toInt()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Without an applier no node can be emitted, so the method throws before touching the
            // node tree.
            if (composer.applier == null) {
                l3.o_2.t()
                throw NullPointerException()
            }
            // On first insertion a new node is created from the factory. Otherwise the existing
            // node at this position is reused and only its properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l3.o_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.d_2.e
            l3.o_2.x(composer, columnLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only when the node is new or the stored value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                a2.h_2.z(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            l3.o_2.x(composer, columnModifier, setModifier)

            // Row with the icon, the texts and the switch
            val verticalAlignment = b4.d_2.l
            // The row uses arrangement `k_2.a` and vertical alignment `b4.d_2.l`, and is emitted
            // as a child of the column still open above.
            val rowMeasurePolicy: r2_2 = p2_2.a(androidx.compose.foundation.layout.k_2.a, verticalAlignment, composer, 48)
            val rowKeyHashCode = composer.compositeKeyHashCode
            val rowKeyHash = (rowKeyHashCode xor (rowKeyHashCode ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = androidx.compose.ui.b_2.c(composer, modifierCompanion)
            if (composer.applier == null) {
                l3.o_2.t()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            l3.o_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
            l3.o_2.x(composer, rowLocalMap, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                a2.h_2.z(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            l3.o_2.x(composer, rowModifier, setModifier)
            // Icon colors come from `toggleType`, so each card type tints its icon and icon
            // background differently.
            val iconColor = toggleType.iconColor
            val iconBackgroundColor = toggleType.iconBackgroundColor
            TalaToggleCard.toggleIcon(icon, iconStyle, iconColor, iconBackgroundColor, composer, 24576)
            TalaSpacer.horizontal(null, composer, 48, 1)
            if (!(1.0f > 0.0)) {
                h2.a_2.a("invalid weight; must be greater than zero")
            }
            // The texts get a weight modifier of 1.0 with fill on. The icon, the spacers and the
            // switch keep their own sizes around them.
            val weightModifier = u1_2(1.0f, true)
            TalaToggleCard.toggleTexts(title, subtitle, description, weightModifier, composer, 24576)
            TalaSpacer.horizontal(null, composer, 48, 1)
            // A custom thumb is shown only while unchecked; when checked, no thumb content is
            // passed.
            val thumbContent = if (checked) null else `ComposableSingletons$TalaToggleCardKt`.uncheckedThumbContent
            val white = Palette.White.pure
            val orange = Palette.Orange.accent
            val uncheckedTrackColor = toggleType.uncheckedTrackColor
            val uncheckedBorderColor = toggleType.uncheckedBorderColor
            // The enabled icon colors are read from theme tokens through `x0_2.d`, so they follow
            // the current theme rather than the palette.
            val checkedIconColor = f3.x0_2.d(k3.z0_2.p, composer)
            val uncheckedIconColor = f3.x0_2.d(k3.z0_2.w, composer)
            val disabledThumbBase = i4.c0_2.b(f3.x0_2.d(k3.z0_2.a, composer), k3.z0_2.b)
            val colorSchemeLocal: j3_2 = f3.x0_2.a
            // Each disabled color follows the same pattern. A theme token value is combined with a
            // `k3.z0_2` value through `c0_2.b`, then with the `p` field of the consumed color
            // scheme through `p1_2.j`.
            val disabledCheckedThumbColor = p1_2.j(disabledThumbBase, (composer.consume(colorSchemeLocal) as f3.v0_2).p)
            val disabledTrackBase = f3.x0_2.d(k3.z0_2.e, composer)
            // This single value is reused for the disabled checked track and for both the disabled
            // unchecked track and border.
            val disabledOpacity = k3.z0_2.f
            val disabledCheckedTrackColor = p1_2.j(
                i4.c0_2.b(disabledTrackBase, disabledOpacity),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            val disabledCheckedBorderColor = Color.Blue
            val disabledCheckedIconColor = p1_2.j(
                i4.c0_2.b(f3.x0_2.d(k3.z0_2.c, composer), k3.z0_2.d),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            val disabledUncheckedThumbColor = p1_2.j(
                i4.c0_2.b(f3.x0_2.d(k3.z0_2.g, composer), k3.z0_2.h),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            val disabledUncheckedTrackColor = p1_2.j(
                i4.c0_2.b(f3.x0_2.d(k3.z0_2.k, composer), disabledOpacity),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            val disabledUncheckedBorderColor = p1_2.j(
                i4.c0_2.b(f3.x0_2.d(k3.z0_2.l, composer), disabledOpacity),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            val disabledUncheckedIconColor = p1_2.j(
                i4.c0_2.b(f3.x0_2.d(k3.z0_2.i, composer), k3.z0_2.j),
                (composer.consume(colorSchemeLocal) as f3.v0_2).p
            )
            // `t9_2` receives sixteen colors positionally. White and orange fill the checked
            // thumb, track and border, while `toggleType` supplies the unchecked track and border,
            // so reordering the arguments changes which part gets which color.
            val switchColors = t9_2(
                white,
                orange,
                orange,
                checkedIconColor,
                white,
                uncheckedTrackColor,
                uncheckedBorderColor,
                uncheckedIconColor,
                disabledCheckedThumbColor,
                disabledCheckedTrackColor,
                disabledCheckedBorderColor,
                disabledCheckedIconColor,
                disabledUncheckedThumbColor,
                disabledUncheckedTrackColor,
                disabledUncheckedBorderColor,
                disabledUncheckedIconColor
            )
            // The switch reports taps through `onToggle` and shows whatever `checked` holds on
            // this run.
            v9_2.a(checked, onToggle, null, thumbContent, true, switchColors, composer, 0)
            // Closes the row node, so everything after this is a sibling of the row inside the
            // column.
            composer.endNode()
            // With a subtitle, a divider sits between two divider spacings; without one, only the
            // no-divider spacing is used.
            if (subtitle != null) {
                // The two branches use different group keys, so switching between having and not
                // having a subtitle replaces the slots instead of mixing them.
                composer.startReplaceGroup(945067060)
                TalaSpacer.dividerSpacing(null, composer, 48)
                val dividerColor = Palette.Bone.divider
                z7_2.c(null, Dimensions.Borders.dividerThickness, dividerColor, composer, 432, 1)
                TalaSpacer.dividerSpacing(null, composer, 48)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(945342030)
                TalaSpacer.noDividerSpacing(null, composer, 48)
                composer.endReplaceGroup()
            }
            val color = TalaTextColor.Primary
            // The label is drawn last, below the row and the divider area, in the primary text
            // color.
            TalaText.bodyText(label, null, color, null, 0, 0, false, 0, 0, null, composer, 384, 6, 1018)
            // Closes the column node; it must come after the row's endNode to keep the node
            // nesting balanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
