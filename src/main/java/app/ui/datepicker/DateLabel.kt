/*
 * Composes the label of one date cell. It makes a box sized to the date container tokens that
 * centers its child. Inside is a text whose semantics are cleared and replaced by a remembered
 * block. The text color is picked from the DatePickerColors by the selected, enabled and today
 * flags, then passed through a state built with the default-effects motion spec before it is
 * drawn.
 */
package app.ui.datepicker

import alignment.Alignments
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.CompoundKeys
import graphics.ColorValue
import runtime.ComposeNodes
import semanticblocks.SemanticsBlocks
import semantics.SemanticsModifiers
import semantics.SemanticsReceiver
import text.TextAlignment
import tokens.DateTokens

/**
 * The runtime invokes this as a composable lambda with a Composer and changed flags. The five
 * fields are the only inputs that set the text and its color.
 */
class DateLabel(
    @JvmField val label: String,
    @JvmField val colors: DatePickerColors,
    @JvmField val today: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * p1 must be the Composer and p2 the integer changed flags, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masking with 3 keeps the two lowest bits, and the body may skip only when they equal 2.
        // For example, changed=2 can skip, while changed=3 or 0 runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val sizeModifier = androidx.compose.foundation.layout.w2_2.l(
                Modifier,
                DateTokens.containerWidth,
                DateTokens.containerHeight,
            )
            val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignments.center, false)
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b_2.c(composer, sizeModifier)
            val factory = androidx.compose.ui.node.d_2.b
            // The throw after invalidApplier stops node creation when the composer has no applier.
            if (composer.applier == null) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created on insertion and the existing one is reused afterwards, so the box
            // keeps its identity across recompositions.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            ComposeNodes.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
            val setCompoundKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                CompoundKeys.update(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            ComposeNodes.set(composer, materialized, androidx.compose.ui.node.d_2.d)
            // The semantics block is built once, when the slot is still Empty, and the same
            // instance is reused on every recomposition after that.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = SemanticsBlocks(4)
                composer.updateRememberedValue(semanticsBlock)
            }
            // clearAndSetSemantics drops the text's own semantics, so accessibility sees only what
            // the remembered block sets.
            @Suppress("UNCHECKED_CAST")
            val textModifier = SemanticsModifiers.clearAndSetSemantics(
                Modifier,
                semanticsBlock as (SemanticsReceiver) -> Unit,
            )
            // The order gives selected precedence over today. Field o is used only when the label
            // is neither selected nor enabled. For example, with today=true, selected=false and
            // enabled=false, no branch matches and o stays.
            var textColor = colors.o
            if (selected && enabled) {
                textColor = colors.p
            } else if (selected && !enabled) {
                textColor = colors.q
            } else if (today && enabled) {
                textColor = colors.t
            } else if (enabled) {
                textColor = colors.n
            }
            // The replace group wraps the state's remembered slots so they stay grouped; it must
            // be closed by the matching endReplaceGroup.
            composer.startReplaceGroup(-969417610)
            val colorState = androidx.compose.animation.l_2.a(
                textColor,
                MaterialComponents.effectsSpec(MotionSchemeKeyTokens.DefaultEffects, composer),
                null,
                composer,
                0,
                12,
            )
            composer.endReplaceGroup()
            // Reading value here uses the state's current color, not textColor directly.
            val animatedColor = (colorState.value as ColorValue).value
            val textAlign = com.telrofen.camera.c_2.z(TextAlignment.Companion, 3)
            Texts.text(
                label,
                textModifier,
                animatedColor,
                null,
                0L,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                261112,
            )
            // This closes the box node opened above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
