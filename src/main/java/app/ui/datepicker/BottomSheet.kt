/*
 * Holds two drag-handle constants and a composable that emits one layout node and places a tooltip
 * box inside it. The node's children go at the top start, and the node is centered horizontally in
 * its parent. The tooltip shows the localized drag-handle description, and the caller's content is
 * passed in as the tooltip's anchor content. DragHandle runs inside a restart group. When its
 * changed flags show nothing new, it skips its body. Once the group closes, it registers a restart
 * lambda that holds the same content and flags.
 */
package app.ui.datepicker

import alignment.Alignments
import androidx.compose.runtime.Composer
import animation.AnimationSpecs
import animation.Easings
import animation.TweenSpec
import composition.CompoundKeys
import lambdas.ComposableLambdas
import material.Strings
import mx.com.tala.R
import restart.RestartLambda
import runtime.ComposeNodes
import runtime.RestartScope

@JvmField
val HandleHeight: Float = 22f

@JvmField
val HandleAnimationSpec: TweenSpec = AnimationSpecs.tween(300, 2, Easings.defaultEasing)

fun DragHandle(changed: Int, composer: Composer, content: androidx.compose.runtime.internal.a_2) {
    val composer1 = composer.startRestartGroup(1033612924)
    // Masking with 0x13 keeps bits 0, 1 and 4. The body may skip only when that equals 18, meaning
    // bits 1 and 4 are set and bit 0 is clear. For example, changed=18 gives 18 and can skip,
    // while changed=19 gives 19 and runs.
    if (composer1.shouldExecute((changed and 0x13) != 18, changed and 1)) {
        val description = Strings.getString(composer1, R.string.m3c_bottom_sheet_drag_handle_description)
        val alignElement = androidx.compose.foundation.layout.g1_2(Alignments.centerHorizontally)
        val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignments.topStart, false)
        val compoundKeyHash = composer1.compoundKeyHash
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val modifier = androidx.compose.ui.b_2.c(composer1, alignElement)
        val factory = androidx.compose.ui.node.d_2.b
        // invalidApplier reports the error, and the throw after it makes sure no node call runs
        // without an applier.
        if (composer1.applier == null) {
            ComposeNodes.invalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        // A new node is created only on first insertion; later recompositions reuse the node
        // already in the slot table.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        ComposeNodes.set(composer1, measurePolicy, androidx.compose.ui.node.d_2.f)
        ComposeNodes.set(composer1, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompoundKeyHash = androidx.compose.ui.node.d_2.g
        // The compound key hash is written only when the node is new or the remembered hash
        // differs, so unchanged recompositions skip this update.
        if (composer1.inserting || composer1.rememberedValue() != compoundKeyHash) {
            CompoundKeys.update(compoundKeyHash, composer1, compoundKeyHash, setCompoundKeyHash)
        }
        ComposeNodes.set(composer1, modifier, androidx.compose.ui.node.d_2.d)
        // The caller's content is passed as the tooltip's anchor, and the remembered lambda
        // renders the description as the tooltip text.
        Tooltips.tooltipBox(
            TooltipPositioning.rememberPositionProvider(390, 0.0f, composer1, 2),
            ComposableLambdas.rememberLambda(2059851063, TextContent(description, 1), composer1),
            Tooltips.rememberTooltipState(0, composer1, 7),
            null,
            false,
            content,
            composer1,
            100663344,
            248,
        )
        // This closes the node opened by startReusableNode; the two calls must stay paired.
        composer1.endNode()
    } else {
        composer1.skipToGroupEnd()
    }
    // endRestartGroup returns null when the group read nothing that could invalidate it, and then
    // no restart block is needed.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // Lets the runtime restart this group with the same arguments.
        val restart = RestartLambda(content, changed)
        (scope as RestartScope).updateBlock = restart
    }
}
