/*
 * Renders one row of the option list, choosing the string by index. Semantics and click lambdas
 * are remembered, so they are rebuilt only when their inputs change. The row is handed to f3.g_2.b
 * together with the enabled flag. ItemsBuilder creates one instance per list, and invoke forwards
 * to ItemContent.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DropdownItem(
    private val items: List<String>,
    private val labelOf: ((String) -> String)?,
    private val onSelect: (String) -> Unit,
    private val enabled: Boolean,
) : (i2.d_2, Int, Composer, Int) -> Unit {

    override fun invoke(p1: i2.d_2, p2: Int, p3: Composer, p4: Int) {
        ItemContent(p1, p2, p3, p4)
    }

    @l3.i_2
    fun ItemContent(scope: i2.d_2, index: Int, composer: Composer, changed: Int) {
        // Skip when neither the scope nor the index changed.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index change state is added to bits 16 and 32 only when the caller left bits 0x30 clear.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, dirty 146 while
        // skipping returns early.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Throws IndexOutOfBoundsException for an index outside items.
        val label = items[index]
        // This is null when no labelOf is given, which turns off the labelled semantics in
        // ItemText.
        val optionLabel = labelOf?.invoke(label)

        composer.startReplaceableGroup(540808972)
        val semanticsChanged = composer.changed(index) or composer.changed(optionLabel)
        var semantics = composer.rememberedValue()
        // Semantics are rebuilt when the index or label changes, or when nothing is remembered
        // yet.
        if (semanticsChanged || semantics === Composer.Empty) {
            semantics = ItemSemantics(index, optionLabel)
            composer.updateRememberedValue(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
        composer.endReplaceableGroup()

        val modifier = i5.t_2.b(Modifier, true, semanticsBlock)
        // The row always shows the raw item string. optionLabel only decides how ItemText builds
        // its modifier.
        val text = t3.b_2.b(composer, -1182065478, ItemText(optionLabel, label))

        composer.startReplaceableGroup(540808805)
        val clickChanged = composer.changedInstance(onSelect) or composer.changed(label)
        var onClick = composer.rememberedValue()
        // A new click action is stored only when onSelect or the label changes, so recomposition
        // keeps the same instance.
        if (clickChanged || onClick === Composer.Empty) {
            onClick = InvokeWithTextAction(onSelect, label)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickBlock = onClick as () -> Unit
        composer.endReplaceableGroup()

        f3.g_2.b(text, onClickBlock, modifier, enabled, null, null, composer, 6, 472)
    }
}
