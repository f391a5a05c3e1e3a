/*
 * Emits one of five Compose layouts, chosen by the variant field that the constructor fixes or
 * receives, from three untyped slots that each branch casts back to the types its constructor
 * stored. Variants 0, 1 and 3 and the fallback branch build layout nodes with the same sequence:
 * compute the measure policy, key hash, composition locals and materialized modifier; check the
 * applier; start a reusable node and create or reuse it; write policy, locals, key hash and
 * modifier; emit children; then end the node. Variant 0 nests a main-content box and a styled
 * buttons box inside a column. Variant 2 emits a single indicator layout with a remembered layer
 * block, and the fallback branch builds a clickable box with a remembered interaction source.
 */
package app.ui.datepicker

import alignment.Alignments
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.ComposableLambdas
import graphics.ShapeSpec
import helpers.ComposeHelpers
import interaction.InteractionTracker
import layout.LayoutIds
import modifiers.ModifierExtensions
import runtime.NodeUpdater
import runtime.ValueHolder
import state.ModifierState
import theme.ContentStyle
import tokens.DialogActionTokens

/**
 * Composable content lambda shared by several layouts; [variant] selects which one is emitted.
 */
class DatePickerDialogContent : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0, 2 and 3 are fixed by their constructors, while the Modifier
     * constructor takes any value, and anything outside 0–3 reaches the fallback branch. Each
     * branch casts content, argument and target to specific types, so a variant only works with
     * the constructor whose parameter types match that branch.
     */
    val variant: Int
    /**
     * Holds the child composable lambda in every variant except 2, where it holds the ValueHolder
     * that keys the remembered layer block.
     */
    val content: Any?
    val argument: Any?
    val target: Any?

    constructor(
        content: androidx.compose.runtime.internal.a_2,
        argument: Function2<*, *, *>,
        target: androidx.compose.runtime.internal.a_2
    ) {
        // Variant 0 expects content and target to be composable lambdas and argument a Function2,
        // which the branch casts back in that order.
        variant = 0
        this.content = content
        this.argument = argument
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Shared receiver for the mainContent calls in variants 0 and 1 and for building the
        // variant 0 content modifier; variant 3 uses its own ContentScope instead.
        val scope = androidx.compose.foundation.layout.d0_2.a
        val columnAlignment = Alignments.columnAlignment
        val boxAlignment = Alignments.boxContentAlignment
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // A value of 2 in the low two bits marks the parameters as unchanged: flags 6
                // (binary 110) gives 2, so the body runs only if the composer cannot skip, while
                // flags 7 gives 3 and always runs it.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val arrangement = androidx.compose.foundation.layout.k_2.g
                    val mainContent = content as androidx.compose.runtime.internal.a_2
                    val buttons = argument as Function2<*, *, *>
                    val buttonsContent = target as androidx.compose.runtime.internal.a_2
                    val companion = Modifier
                    val columnPolicy = androidx.compose.foundation.layout.a0_2.a(
                        arrangement, columnAlignment,
                        composer, 6
                    )
                    // Read before the node starts so the hash and locals recorded on the node are
                    // those of this call site.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, companion)
                    val constructor = androidx.compose.ui.node.d_2.b
                    // The throw after failInvalidApplier guarantees that control never reaches
                    // node creation without an applier, even if that helper returns.
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    // Node updates must come after the node is started and before its children;
                    // every startReusableNode here is balanced by one endNode, and nesting follows
                    // that pairing.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    NodeUpdater.update(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written on first insertion or when the remembered value
                    // differs, so an unchanged hash costs no node write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    NodeUpdater.update(composer, materialized, setModifier)

                    // Main content box
                    val contentModifier = scope.b(companion, 1.0f, false)
                    // Same box policy as the buttons box; each box gets its own policy value and
                    // its own captured hash and locals.
                    val contentPolicy = androidx.compose.foundation.layout.r_2.d(boxAlignment, false)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentMaterialized = androidx.compose.ui.b_2.c(composer, contentModifier)
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, contentPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, contentLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, contentMaterialized, setModifier)
                    // The main content is composed inside the content box with the shared scope
                    // and flags 6.
                    mainContent.invoke(scope, composer, 6)
                    // Closing the content box here makes the buttons box a sibling inside the
                    // column rather than its child.
                    composer.endNode()

                    // Buttons box
                    val buttonsModifier = androidx.compose.foundation.layout.e_2.A(
                        scope.a(companion, Alignments.buttonsAlignment),
                        DialogLayout.buttonsPadding
                    )
                    val buttonsPolicy = androidx.compose.foundation.layout.r_2.d(boxAlignment, false)
                    val buttonsKeyHash = composer.compoundKeyHash
                    val buttonsLocalMap = composer.currentCompositionLocalMap
                    val buttonsMaterialized = androidx.compose.ui.b_2.c(composer, buttonsModifier)
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, buttonsPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, buttonsLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, buttonsMaterialized, setModifier)
                    // Label color and font come from DialogActionTokens and are provided around
                    // DialogButtonsContent, which receives both button lambdas and is remembered
                    // under a fixed key so the same lambda instance survives recomposition.
                    ContentStyle.provide(
                        ThemeColors.fromToken(DialogActionTokens.labelColor, composer),
                        ThemeTypography.fromToken(DialogActionTokens.labelFont, composer),
                        ComposableLambdas.remember(-1103927529, DialogButtonsContent(buttons, buttonsContent, 1), composer),
                        composer, 384
                    )
                    // The first endNode closes the buttons box and the second closes the outer
                    // column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 1 wraps the caller's modifier with ContainerDimens.maxHeight,
            // IntrinsicSize.Max, and the argument slot with true, then emits a column holding only
            // mainContent.
            1 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = androidx.compose.foundation.i_2.v(
                        androidx.compose.foundation.layout.e_2.J(
                            androidx.compose.foundation.layout.e_2.D(
                                target as Modifier,
                                0.0f, ContainerDimens.maxHeight, 1
                            ), IntrinsicSize.Max
                        ), argument as androidx.compose.foundation.s1_2, true
                    )
                    val mainContent = content as androidx.compose.runtime.internal.a_2
                    val arrangement = androidx.compose.foundation.layout.k_2.c
                    val columnPolicy = androidx.compose.foundation.layout.a0_2.a(
                        arrangement, columnAlignment,
                        composer, 0
                    )
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                    NodeUpdater.update(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d_2.d)
                    mainContent.invoke(scope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The ValueHolder is cast before the skip check because it keys the remembered layer
            // block.
            2 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val holder = content as ValueHolder
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = LayoutIds.withLayoutId(Modifier, "indicator")
                    // The layer block is rebuilt when the holder changed or when the slot is still
                    // Empty on first composition; otherwise the stored block is reused, so the
                    // graphics layer keeps the same lambda instance.
                    val changed = composer.changed(holder)
                    var layerBlock = composer.rememberedValue()
                    if (changed || layerBlock === Composer.Empty) {
                        layerBlock = IndicatorLayerBlock(holder, 2)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The indicator color comes from IndicatorColors and the shape from the
                    // ShapeSpec in the argument slot; the layout has no children.
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.i_2.g(
                            androidx.compose.ui.graphics.d_2.a(
                                modifier,
                                layerBlock as Function1<*, *>
                            ), (target as IndicatorColors).color, argument as ShapeSpec
                        ), composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 3 builds its modifier from StateModifierLambda over the ModifierState, and
            // invokes the content with the ContentScope from the argument slot instead of the
            // shared scope.
            3 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val companion = Modifier
                    val modifierState = target as ModifierState
                    val modifier = androidx.compose.ui.b_2.a(companion, StateModifierLambda(1, modifierState))
                    val mainContent = content as androidx.compose.runtime.internal.a_2
                    val contentScope = argument as ContentScope
                    val boxPolicy = androidx.compose.foundation.layout.r_2.d(boxAlignment, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                    NodeUpdater.update(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d_2.d)
                    mainContent.invoke(contentScope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // This branch tests composer.skipping directly: it skips only when the low two
                // bits are 2 and the composer is skipping; any other combination composes the box.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = (target as Modifier).then(androidx.compose.foundation.layout.w2_2.c)
                    // The replace group with a fixed key holds the interaction source slot: when
                    // it is Empty, ComposeHelpers.newInteractionSource supplies one, and otherwise
                    // the stored InteractionTracker is reused.
                    composer.startReplaceGroup(1849434622)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === Composer.Empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionTracker
                    composer.endReplaceGroup()
                    // The argument slot must be a () -> Unit, which is passed with the remembered
                    // interaction source as the click action before the result is decorated.
                    val clickableModifier = ModifierExtensions.decorate(
                        composer,
                        androidx.compose.foundation.i_2.l(modifier, interactionSource, null, false, null, argument as () -> Unit, 28)
                    )
                    val mainContent = content as androidx.compose.runtime.internal.a_2
                    val boxPolicy = androidx.compose.foundation.layout.r_2.d(Alignments.innerBoxAlignment, false)
                    // Example: a hash of 0x1_00000002 shifted right by 32 gives 0x1; the xor gives
                    // 0x1_00000003, and toInt keeps the low 32 bits, giving 3.
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    // Fold the 64-bit key hash into an int
                    val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, clickableModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        NodeUpdater.failInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                    NodeUpdater.update(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // The child lambda is emitted through ComposeHelpers.emitContent with flags 0
                    // after all node properties are written.
                    ComposeHelpers.emitContent(0, composer, mainContent)
                }
                return Unit
            }
        }
    }

    /**
     * Used for variant 1 and the fallback branch: variant 1 casts argument to the foundation type
     * it needs, while the fallback branch casts it to a click callback.
     */
    constructor(modifier: Modifier, argument: Any?, content: androidx.compose.runtime.internal.a_2, variant: Int) {
        this.variant = variant
        target = modifier
        this.argument = argument
        this.content = content
    }

    /**
     * Variant 2 stores the holder, the indicator colors and the shape, matching the casts in that
     * branch.
     */
    constructor(content: ValueHolder, target: IndicatorColors, argument: ShapeSpec) {
        variant = 2
        this.content = content
        this.target = target
        this.argument = argument
    }

    /**
     * Variant 3 stores the ModifierState as target, so that branch can build its state modifier
     * from it.
     */
    constructor(target: ModifierState, content: androidx.compose.runtime.internal.a_2, argument: ContentScope) {
        variant = 3
        this.target = target
        this.content = content
        this.argument = argument
    }
}
