/*
 * Acts as a composable body whose work depends on mode, with the same content passed down
 * unchanged. Mode 0 renders ScreenScaffold with the onExit callback read from ScreenStateKey and
 * nests a remembered mode-1 instance as the scaffold's content. Mode 1 emits a padded layout node
 * that hosts content. Mode 2 calls content with a layout scope. Any other mode, such as the 3 set
 * by the secondary constructor, hands content to ScreenHost. Modes 0 to 2 use the same skip check
 * on the changed flags.
 */
package app.compose.ui

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import alignment.Alignments
import helpers.NodeHelpers
import host.ScreenHost
import lambdas.ComposableLambdas
import runtime.ComposeUtils

import kotlin.jvm.functions.Function2

class ScreenContentLambda(
    val content: androidx.compose.runtime.internal.a_2,
    val mode: Int,
    marker: Byte,
) : Function2<Composer, Int, Unit> {

    // The int argument is ignored; this constructor always selects mode 3.
    constructor(content: androidx.compose.runtime.internal.a_2, unused: Int) : this(content, 3, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // If changed is 2, the low two bits are 10, so the first argument is false and the
                // composer may skip. If changed is 0 or 1, the first argument is true and the body
                // runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScreenScaffold.render(
                        composer.consume(ScreenStateKey.local).onExit,
                        ComposableLambdas.rememberLambda(-1686273317, ScreenContentLambda(content, 1, 0), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a padded layout node that hosts the content.
                    val padding = androidx.compose.material.h_2.a
                    val modifier = w2_2.a(Modifier, padding, padding)
                    val measurePolicy = androidx.compose.foundation.layout.r_2.d(Alignments.DEFAULT, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    // Without an applier no node can be created, so execution stops with an
                    // exception here.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Creates a node from the constructor only while inserting. Otherwise it
                    // reuses the node already in the slot table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    ComposeUtils.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        NodeHelpers.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    ComposeUtils.update(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
                    // Content is emitted only after the measure policy, locals, key hash and
                    // modifier are set on the node.
                    NodeHelpers.emitContent(0, composer, content)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(androidx.compose.foundation.layout.f1_2.a, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> ScreenHost.show(ComposeUtils.changedFlags(7), composer, content)
        }
    }

}
