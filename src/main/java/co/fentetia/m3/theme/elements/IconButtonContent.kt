/*
 * Lays out an icon button's content with a constraint layout. On the first composition it builds
 * five objects and keeps them in the composition's remembered slots: a measurer from the current
 * density, a layout scope, a remeasure state, a constraint set on that scope and a content
 * tracker. Later runs reuse those same instances. The measure policy, the helpers callback and the
 * content lambda each capture some of these objects, so all three share one tracker, scope,
 * constraint set and remeasure state. The button's own fields reach only the content lambda passed
 * to `e_2.a`.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.DisplayText

class IconButtonContent(
    val enabled: Boolean,
    val icon: TalaIconResource,
    val iconSize: TalaIconSize,
    val color: Long,
    val contentDescription: DisplayText,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // When shouldExecute returns false the whole body is skipped, and skipToGroupEnd keeps the
        // composer's slot position in step.
        val shouldExecute = composer.shouldExecute((changed and 0x11) != 16, changed and 1)
        if (shouldExecute) {
            composer.startReplaceGroup(-1066585843)
            val modifierCompanion = Modifier
            composer.startReplaceGroup(1508201822)
            composer.endReplaceGroup()
            // Density is read on every run, but only the first composition uses it to build the
            // measurer. A later density change does not rebuild the measurer here.
            val density = composer.consume(androidx.compose.ui.platform.l_2.h) as z5.d_2
            composer.startReplaceGroup(1849434622)
            var rememberedMeasurer = composer.rememberedValue()
            val empty = l3.k_2.b
            // Each remembered slot is compared with `empty`. Only on a match is a new object built
            // and stored with updateRememberedValue, so every later recomposition gets back the
            // same instance.
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = f6.b0_2(density)
                composer.updateRememberedValue(rememberedMeasurer)
            }
            val measurer = rememberedMeasurer as f6.b0_2
            var rememberedLayoutScope = c4.a_2.g(composer, 1849434622)
            if (rememberedLayoutScope == empty) {
                rememberedLayoutScope = f6.o_2()
                composer.updateRememberedValue(rememberedLayoutScope)
            }
            val layoutScope = rememberedLayoutScope as f6.o_2
            var rememberedRemeasureState = c4.a_2.g(composer, 1849434622)
            if (rememberedRemeasureState == empty) {
                rememberedRemeasureState = androidx.compose.runtime.g_2.g(2, false)
                composer.updateRememberedValue(rememberedRemeasureState)
            }
            val remeasureState = rememberedRemeasureState as l3.c1_2
            var rememberedConstraintSet = c4.a_2.g(composer, 1849434622)
            if (rememberedConstraintSet == empty) {
                // The constraint set is built from the layout scope remembered just above, so both
                // belong to the same first composition.
                rememberedConstraintSet = f6.q_2(layoutScope)
                composer.updateRememberedValue(rememberedConstraintSet)
            }
            val constraintSet = rememberedConstraintSet as f6.q_2
            var rememberedContentTracker = c4.a_2.g(composer, 1849434622)
            if (rememberedContentTracker == empty) {
                val neverEqual = l3.t0.c
                val trackerState = l3.p1_2(Unit, neverEqual)
                composer.updateRememberedValue(trackerState)
                rememberedContentTracker = trackerState
            }
            val contentTracker = rememberedContentTracker as l3.c1_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1224400529)
            // The measure policy is rebuilt in three cases: the measurer instance differs from the
            // stored one, `changed(257)` reports a change, or nothing was stored yet.
            val policyChanged = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedMeasurePolicy = composer.rememberedValue()
            if (policyChanged || rememberedMeasurePolicy == empty) {
                rememberedMeasurePolicy = `TalaButtons$PrimaryButton_htLuCmU$lambda$1$$inlined$ConstraintLayout$2`(
                    contentTracker,
                    measurer,
                    constraintSet,
                    remeasureState
                )
                composer.updateRememberedValue(rememberedMeasurePolicy)
            }
            val measurePolicy = rememberedMeasurePolicy as z4.m0
            // The helpers callback is created once and never rebuilt. The remeasure state and
            // constraint set it captures are themselves remembered once, so they stay current.
            var rememberedHelpersCallback = c4.a_2.g(composer, -1633490746)
            if (rememberedHelpersCallback == empty) {
                rememberedHelpersCallback = `TalaButtons$PrimaryButton_htLuCmU$lambda$1$$inlined$ConstraintLayout$3`(
                    remeasureState,
                    constraintSet
                )
                composer.updateRememberedValue(rememberedHelpersCallback)
            }
            val helpersCallback = rememberedHelpersCallback as i00.a_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val measurerChanged = composer.changedInstance(measurer)
            var rememberedSemantics = composer.rememberedValue()
            // The semantics lambda captures the measurer, so it is rebuilt whenever a different
            // measurer instance is seen.
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = `TalaButtons$PrimaryButton_htLuCmU$lambda$1$$inlined$ConstraintLayout$4`(measurer)
                composer.updateRememberedValue(rememberedSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semantics = rememberedSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            // Three things are passed here. The modifier from `i5.t_2.b` carries the semantics
            // lambda. The content lambda carries the tracker, the layout scope, the helpers
            // callback and all five button fields. The remembered measure policy goes alongside
            // them.
            androidx.compose.ui.layout.e_2.a(
                i5.t_2.b(modifierCompanion, false, semantics),
                t3.b_2.f(
                    -1759682870,
                    `TalaButtons$PrimaryButton_htLuCmU$lambda$1$$inlined$ConstraintLayout$5`(
                        contentTracker,
                        layoutScope,
                        helpersCallback,
                        enabled,
                        icon,
                        iconSize,
                        color,
                        contentDescription
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            // Closes the group opened at the start of the body. Every start call in this method
            // must stay paired with an end call, in the same nesting order.
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
