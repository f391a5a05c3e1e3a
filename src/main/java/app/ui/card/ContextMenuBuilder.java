/*
 * Collects menu entries as composable lambdas and later emits them in insertion order. addItem
 * builds a ContextMenuItem and appends it to the builder's list. renderItems runs inside
 * composition, calls each stored entry with the same colors and composer, and registers a restart
 * block so the whole list can be recomposed with its original arguments.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.Supplier2;

import runtime.ComposerKeys;
import runtime.RecomposeScope;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeKey;

import snapshots.ItemList;

import ui.ModifierCompanion;

public final class ContextMenuBuilder {
    public final ItemList items;

    public ContextMenuBuilder() {
        this.items = new ItemList();
    }

    /**
     * The entry always gets the empty Modifier companion, and the click handler is passed through
     * unchanged.
     */
    public static void addItem(ContextMenuBuilder contextMenuBuilder, Function2 label, androidx.compose.runtime.internal.a_2 icon, Supplier2 onClick, int mask) {
        ModifierCompanion modifierCompanion = Modifier.Companion;
        // Bit 8 of the mask marks the icon as left out
        androidx.compose.runtime.internal.a_2 leadingIcon = (mask & 8) != 0 ? null : icon;
        ItemList list = contextMenuBuilder.items;
        ContextMenuItem item = new ContextMenuItem(label, contextMenuBuilder, modifierCompanion, leadingIcon, onClick);
        list.add(new androidx.compose.runtime.internal.a_2(-1789283891, item, true));
    }

    public final void renderItems(ContextMenuColors contextMenuColors, Composer composer, int changedFlags) {
        Composer restartGroup = composer.startRestartGroup(-798501095);
        // For example, when colors and builder are both unchanged and changedFlags is 0, the value
        // is 2 | 16 = 18. Since 18 & 19 is 18, the body is skipped.
        int changed = (restartGroup.changed(contextMenuColors) ? 4 : 2) | changedFlags | (restartGroup.changed(this) ? 32 : 16);
        if (restartGroup.shouldExecute((changed & 19) != 18, changed & 1)) {
            RuntimeKey groupKey = ComposerKeys.key;
            ItemList list = this.items;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ((Function3) list.get(index)).invoke(contextMenuColors, restartGroup, changed & 14);
            }
            RuntimeKey endKey = ComposerKeys.key;
        } else {
            restartGroup.skipToGroupEnd();
        }
        RecomposeScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changedFlags, not the computed value.
            MenuRestartLambda restartLambda = new MenuRestartLambda(this, contextMenuColors, changedFlags, 0);
            ((RecomposeScopeImpl) scope).block = restartLambda;
        }
    }
}
