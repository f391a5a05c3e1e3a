/*
 * Composes nine private functions that each take a Composer and render one TalaInput.standardInput
 * inside a single padded column node. They differ only in the TalaInputModel they build: a filled
 * or empty value, with or without a title, subtitle, hint and a helper or error subtext. Each
 * function runs the same sequence on its composer. It opens a restart group with its own key, then
 * either emits the column with the input or skips to the group end. It then closes the group and
 * registers a lambda that calls the same function again. The functions share no state; each
 * depends only on the composer passed in and the constant model it creates.
 */
@file:JvmName("TalaInputKt")

package co.fentetia.components.inputfield

import animation.h_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import b4.d_2
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import l3.i_2
import l3.o_2
import l3.q_2
import l3.z1_2

/**
 * Composes the minimal filled case: the value "Content" with no title, hint or subtext, so every
 * other TalaInputModel parameter takes its default.
 */
@i_2
private fun FilledPreview(`$composer`: Composer, `$changed`: Int) {
    // The parameter is shadowed by a var because startRestartGroup returns the composer that the
    // rest of the body must use; every later call goes through that returned instance.
    var `$composer` = `$composer`
    // The integer is this function's group key, and each function here passes a different one so
    // the composer can tell their groups apart; changing a key makes the stored slot data for that
    // group stop matching, so its content is rebuilt.
    `$composer` = `$composer`.startRestartGroup(-699951428)
    // The only input this function has besides the composer is $changed, so this check decides
    // between running the body and keeping the previous output. A nonzero value, such as one with
    // the low bit set by the restart lambda below, asks for the body to run. With 0 the composer
    // may take the else branch.
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        // The padding value from Dimensions.Spacers.padding is applied around the modifier built
        // from Modifier with 1.0f. This chain becomes the node's modifier only after passing
        // through b_2.c with this composer, which happens before the node is emitted.
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        // Folds the 64-bit composite hash into an Int by xoring its high half into its low half
        // before truncating. For example 0x0000000100000002 shifted right by 32 gives 1. The xor
        // then gives 0x0000000100000003, and toInt keeps the low 32 bits, which is 3.
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        // Captured before the node is emitted so that the node receives the locals in scope at
        // this call site, not those of any child.
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            // Node emission needs an applier to attach nodes to, so this branch handles a composer
            // without one before any node group is opened.
            o_2.t()
        }
        // Opens the node group that endNode closes after standardInput returns, so whatever the
        // input emits becomes a child of this column node.
        `$composer`.startReusableNode()
        // On first composition a fresh node comes from nodeFactory; on recomposition the node
        // already held in the slot table is reused, so anything attached to it survives.
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key hash is pushed only on insertion or when it differs from the value remembered in
        // the slot, so an unchanged hash costs no node update during recomposition.
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // The three nulls and the two trailing integers are identical in every function in this
        // file; the TalaInputModel argument is the only thing that varies between them.
        TalaInput.standardInput(
            TalaInputModel(
                StringDisplayText("Content")
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        // Must pair with startReusableNode above; only the executing branch opens the node, so
        // only that branch closes it.
        `$composer`.endNode()
    } else {
        // Leaves the column and input from the previous composition in place without calling
        // standardInput again.
        `$composer`.skipToGroupEnd()
    }
    // endRestartGroup returns null when the group read nothing that could invalidate it, in which
    // case no restart lambda is stored.
    val endRestartGroup = `$composer`.endRestartGroup()
    // The stored lambda reruns this same function on invalidation, setting the low bit of $changed
    // before passing it through o_2.z.
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int -> FilledPreview(nextComposer, o_2.z(`$changed` or 1)) }
    }
}

/**
 * Adds a "Title" and an InputSubtext.Helper to the filled value. Because subtext is passed by
 * name, any parameters between title and subtext keep their defaults.
 */
@i_2
private fun FilledWithTitleHelperPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // This key differs from FilledPreview's even though the layout is identical, so the two groups
    // never share slot data.
    `$composer` = `$composer`.startRestartGroup(984830076)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        // The column modifier is resolved against the composer on every execution of the body, not
        // just on insertion, and is then applied as the node's last setting.
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // On recomposition with the same position in the tree, the remembered value matches and
        // this update is skipped.
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // Every text in the model, including the subtext's, is wrapped in StringDisplayText rather
        // than passed as a raw String.
        TalaInput.standardInput(
            TalaInputModel(
                StringDisplayText("Content"),
                StringDisplayText("Title"),
                subtext = InputSubtext.Helper(StringDisplayText("Helper text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    // Without this lambda an invalidated group would have no way to rerun this particular
    // function.
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                FilledWithTitleHelperPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * Uses the same value, title and hint as the helper variant that follows, but with
 * InputSubtext.Error, so the two subtext kinds can be compared under identical inputs.
 */
@i_2
private fun FilledWithTitleHintErrorPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Distinct key again; copying one function to make a new one means giving it a fresh key here
    // as well.
    `$composer` = `$composer`.startRestartGroup(1618781645)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // hint and subtext are named while value and title are positional, so the model relies on
        // value being the first parameter and title the second.
        TalaInput.standardInput(
            TalaInputModel(
                StringDisplayText("Content"),
                StringDisplayText("Title"),
                hint = StringDisplayText("Hint text"),
                subtext = InputSubtext.Error(StringDisplayText("Error text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                FilledWithTitleHintErrorPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * Differs from FilledWithTitleHintErrorPreview only in wrapping the subtext in InputSubtext.Helper
 * instead of InputSubtext.Error.
 */
@i_2
private fun FilledWithTitleHintHelperPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    `$composer` = `$composer`.startRestartGroup(1553231093)
    // When this check fails, none of the column setup below runs, including the modifier and
    // measure policy creation.
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // Filled value with title, hint and helper text: the fullest filled case apart from the
        // subtitle variant at the end of the file.
        TalaInput.standardInput(
            TalaInputModel(
                StringDisplayText("Content"),
                StringDisplayText("Title"),
                hint = StringDisplayText("Hint text"),
                subtext = InputSubtext.Helper(StringDisplayText("Helper text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        // Ends the column only after the input has been composed inside it; moving this above
        // standardInput would emit the input as a sibling of the column.
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                FilledWithTitleHintHelperPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * Composes the empty state: EmptyDisplayText is referenced directly as a value rather than
 * constructed, and nothing else is set on the model.
 */
@i_2
private fun EmptyPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Key unique to this function, like the others in this file.
    `$composer` = `$composer`.startRestartGroup(50529997)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // This is the empty-value counterpart of FilledPreview; only the first model argument
        // changes between the two.
        TalaInput.standardInput(
            TalaInputModel(
                EmptyDisplayText
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        // The skip branch still has to be followed by endRestartGroup below, which both branches
        // reach.
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int -> EmptyPreview(nextComposer, o_2.z(`$changed` or 1)) }
    }
}

/**
 * Empty value with a "Title" and helper subtext, mirroring FilledWithTitleHelperPreview with
 * EmptyDisplayText in place of "Content".
 */
@i_2
private fun EmptyWithTitleHelperPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Key for this group; each function's restart lambda reenters with the same key because it
    // calls the same function.
    `$composer` = `$composer`.startRestartGroup(1817812043)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // With an empty value, the title and helper text are the only non-empty texts in this
        // model.
        TalaInput.standardInput(
            TalaInputModel(
                EmptyDisplayText,
                StringDisplayText("Title"),
                subtext = InputSubtext.Helper(StringDisplayText("Helper text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    // Same close-and-register step as every other function; the lambda below names this function,
    // so renaming it requires changing the lambda too.
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                EmptyWithTitleHelperPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * Empty value with title, hint and error subtext, the empty counterpart of
 * FilledWithTitleHintErrorPreview.
 */
@i_2
private fun EmptyWithTitleHintErrorPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Group key for this function only.
    `$composer` = `$composer`.startRestartGroup(663524254)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // Here a hint is set while the value is EmptyDisplayText, which is the one model
        // arrangement in this file where a hint appears with no value.
        TalaInput.standardInput(
            TalaInputModel(
                EmptyDisplayText,
                StringDisplayText("Title"),
                hint = StringDisplayText("Hint text"),
                subtext = InputSubtext.Error(StringDisplayText("Error text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        // Keeps the earlier column untouched when the check above declined to run the body.
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                EmptyWithTitleHintErrorPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * Empty value with title, hint and helper subtext, differing from the error variant above only in
 * the InputSubtext type.
 */
@i_2
private fun EmptyWithTitleHintHelperPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Key for this group; no two functions in this file share one.
    `$composer` = `$composer`.startRestartGroup(2005023044)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // Uses the same title, hint and helper texts as FilledWithTitleHintHelperPreview, so the
        // pair isolates how an empty value changes the output.
        TalaInput.standardInput(
            TalaInputModel(
                EmptyDisplayText,
                StringDisplayText("Title"),
                hint = StringDisplayText("Hint text"),
                subtext = InputSubtext.Helper(StringDisplayText("Helper text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        `$composer`.endNode()
    } else {
        // Skips over the column group as a whole, so no node setters run on this path.
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                EmptyWithTitleHintHelperPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}

/**
 * The only function that sets a subtitle, and the only one that passes all five model arguments
 * positionally.
 */
@i_2
private fun FilledWithTitleSubTitleHintHelperPreview(`$composer`: Composer, `$changed`: Int) {
    var `$composer` = `$composer`
    // Negative keys are as valid as positive ones; only uniqueness among groups matters here.
    `$composer` = `$composer`.startRestartGroup(-1250963491)
    if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
        q_2.a
        val columnModifier = e_2.B(w2_2.e(Modifier, 1.0f), Dimensions.Spacers.padding)
        val arrangement = k_2.c
        val measurePolicy = a0_2.a(arrangement, d_2.n, `$composer`, 0)
        val compositeKeyHashCode = `$composer`.compositeKeyHashCode
        val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
        val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
        val materializedModifier = b_2.c(`$composer`, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Emit the column layout node and set its measure policy, locals, key hash and modifier
        if (`$composer`.applier == null) {
            o_2.t()
        }
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        o_2.x(`$composer`, measurePolicy, androidx.compose.ui.node.d_2.f)
        o_2.x(`$composer`, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            h_2.z(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        o_2.x(`$composer`, materializedModifier, androidx.compose.ui.node.d_2.d)
        // The positional order shows the parameter order of TalaInputModel: value, title,
        // subtitle, hint, then subtext. The four StringDisplayText arguments share one type, so
        // reordering those parameters would still compile but swap the texts here.
        TalaInput.standardInput(
            TalaInputModel(
                StringDisplayText("Content"),
                StringDisplayText("Title"),
                StringDisplayText("SubTitle"),
                StringDisplayText("Hint text"),
                InputSubtext.Helper(StringDisplayText("Helper text"))
            ),
            w2_2.e(Modifier, 1.0f),
            null,
            null,
            null,
            `$composer`,
            196656,
            28
        )
        // Closes the column after the fully populated input has been emitted inside it.
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    // Registers the restart lambda for this function; as in the others, a null result means
    // nothing here can be invalidated.
    if (endRestartGroup != null) {
        (endRestartGroup as z1_2).d =
            { nextComposer: Composer, _: Int ->
                FilledWithTitleSubTitleHintHelperPreview(
                    nextComposer,
                    o_2.z(`$changed` or 1)
                )
            }
    }
}
