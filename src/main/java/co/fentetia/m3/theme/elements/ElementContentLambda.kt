/*
 * Implements five composable bodies behind one three-argument function object, and the
 * constructor's branch number picks which one runs. The five bodies are an optional icon followed
 * by text in a row, a phone-number layout of nested column, row and column, a ConstraintLayout
 * setup built from the TalaPage$Blocked helper classes, a row with two action slots around a text
 * column, and a padded box that shows one entry of a captured array. Each call casts its three
 * arguments to a scope or padding value, a Composer and the Int change mask, then runs a local
 * function at once. That function either emits layout nodes or calls skipToGroupEnd. The four
 * capture fields are read-only, and only the composer's remembered slots carry state from one call
 * to the next.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.t2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.entries.PhoneNumberEntry
import co.fentetia.m3.theme.elements.entries.PhoneNumberInputStyle
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.`TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$2`
import co.fentetia.m3.theme.pages.`TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$3`
import co.fentetia.m3.theme.pages.`TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$4`
import co.fentetia.m3.theme.pages.`TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$5`
import co.fentetia.m3.theme.talaSpacerDimensions
import app.ui.datepicker.ka_2
import androidx.compose.ui.graphics.RectangleShape
import java.io.Serializable
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * The four capture fields have no fixed type, and each branch casts them to its own set. Their
 * meaning depends on branch, so capture3 is text in branches 0 and 3, helper text in branch 1 and
 * an array in the else branch. A capture of the wrong type makes the cast throw ClassCastException
 * when the function is invoked, not when it is built. A null cast to a non-null type fails the
 * same way.
 */
class ElementContentLambda(@JvmField val branch: Int, @JvmField val capture3: Serializable?, @JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture4: Any?) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The arguments arrive as Any? and are cast inside each branch. The third argument must be a
     * boxed Int, because every branch casts it to Int before reading the change bits.
     */
    override fun invoke(param: Any?, composerParam: Any?, changedParam: Any?) {
        // Only 0 to 3 have their own bodies. Any other value, negative ones included, falls to the
        // else branch.
        when (branch) {
            0 -> {
                // In branch 0, capture1 and capture2 may be null, but capture3 must be a non-null
                // DisplayText.
                val icon = capture1 as TalaIconResource?
                val iconSize = capture2 as TalaIconSize?
                val text = capture3 as DisplayText
                // This value is only passed on unchanged as the style argument of the text call
                // below.
                val style = capture4 as k5.e1_2
                val rowScope = param as RowScope
                val currentComposer = composerParam as Composer
                val changed = changedParam as Int
                // The local function takes the row scope only to match the slot's shape. The body
                // never reads it.
                fun invoke(boxScope: RowScope, composer: Composer, i: Int) {
                    // Emission is skipped only when the mask ANDed with 17 is exactly 16, meaning
                    // bit 4 is set and bit 0 is clear, and the composer agrees. For example,
                    // changed = 16 gives 16 and passes false, while 17 gives 17 and passes true.
                    // Bit 0 is also handed over separately.
                    if (composer.shouldExecute(i and 17 != 16, i and 1)) {
                        // Row(verticalAlignment = CenterVertically)
                        val rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, b4.d_2.l, composer, 48)
                        // The composite key is a Long, and the next line folds it into an Int by
                        // XORing the high 32 bits into the low ones. For example,
                        // 0x0000000100000002 becomes 2 xor 1 = 3.
                        val compositeKeyHashCode = composer.compositeKeyHashCode
                        val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                        // The composition locals in effect at this point are captured so they can
                        // be attached to the new node. The next line reads this map into a local.
                        val localMap = composer.currentCompositionLocalMap
                        val rowModifier = androidx.compose.ui.b_2.c(composer, Modifier)
                        val nodeFactory = androidx.compose.ui.node.d_2.b
                        // This check runs before any node is started, so nothing is emitted while
                        // the composer has no applier.
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        // On first composition, while the composer is inserting, a fresh node is
                        // made from nodeFactory. On recomposition the existing node is reused, so
                        // the setters below must run in the same order every time.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        l3.o_2.x(composer, rowMeasurePolicy, androidx.compose.ui.node.d_2.f)
                        l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
                        val setKeyHash = androidx.compose.ui.node.d_2.g
                        // The folded hash is pushed again only on insert or when the remembered
                        // value differs from it. This avoids writing the same key on every
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                        }
                        l3.o_2.x(composer, rowModifier, androidx.compose.ui.node.d_2.d)
                        // Each side of the if opens a replace group with its own key, and the null
                        // case opens an empty one. This keeps the slot table aligned when icon
                        // switches between null and non-null. When an icon is present, a spacer
                        // follows it.
                        if (icon != null) {
                            composer.startReplaceGroup(-411238920)
                            TalaIcons.Icon(icon, iconSize, null, 0L, null, composer, 196608, 28)
                            TalaSpacer.Spacer(null, composer, 48, 1)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-411114951)
                            composer.endReplaceGroup()
                        }
                        // The text is resolved through the composer with getText, so
                        // resource-backed text is looked up during composition. It goes after the
                        // optional icon and spacer inside the same row node.
                        ka_2.c(text.getText(composer, 0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, 0, 0, 131070)
                        // This matches the startReusableNode above. Every node started in this
                        // body must be closed before the function returns.
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                // The local function runs at once with the cast arguments. No lambda object is
                // kept.
                invoke(rowScope, currentComposer, changed)
            }
            1 -> {
                // For branch 1 the captures are the input style, placeholder, helper text and the
                // currently entered code, and all must be non-null.
                val inputStyle = capture1 as PhoneNumberInputStyle
                val placeholder = capture2 as String
                val helperText = capture3 as String
                val code = capture4 as String
                val textField = param as Function2<Any?, Any?, Unit>
                val currentComposer = composerParam as Composer
                val changed = changedParam as Int
                fun invoke(innerTextField: Function2<Any?, Any?, Unit>, composer: Composer, i: Int) {
                    var realI = i
                    // When bits 1 and 2 are both zero, the caller did not know whether the text
                    // field lambda changed. The composer then decides: bit 2 (value 4) is set if
                    // the instance differs and bit 1 (value 2) if it is the same.
                    if (realI and 6 == 0) {
                        realI = realI or if (composer.changedInstance(innerTextField)) 4 else 2
                    }
                    // The skip test needs bits 1 and 4 set and bit 0 clear (mask 19 giving 18).
                    // For example, i = 16 with an unchanged field becomes 18 and may skip. If the
                    // field changed, 20 and 19 gives 16, so the body runs.
                    if (composer.shouldExecute(realI and 19 != 18, realI and 1)) {
                        // One plain Modifier is reused as the base for the outer column, the row
                        // and the weighted modifier below.
                        val dropDownModifier = Modifier
                        val topArrangement = androidx.compose.foundation.layout.k_2.c
                        // Outer Column
                        val columnMeasurePolicy = androidx.compose.foundation.layout.a0_2.a(topArrangement, b4.d_2.n,
                            composer, 0)
                        val compositeKeyHashCode = composer.compositeKeyHashCode
                        val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                        val localMap = composer.currentCompositionLocalMap
                        val columnModifier = androidx.compose.ui.b_2.c(composer, dropDownModifier)
                        // One nodeFactory and, below, one set of property setters are shared by
                        // all three nested nodes. Each node gets its own measure policy, locals,
                        // key hash and modifier.
                        val nodeFactory = androidx.compose.ui.node.d_2.b
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                        l3.o_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.d_2.e
                        l3.o_2.x(composer, localMap, setLocalMap)
                        val setKeyHash = androidx.compose.ui.node.d_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.d_2.d
                        l3.o_2.x(composer, columnModifier, setModifier)
                        // Row holding the country code and the input column
                        val rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, b4.d_2.k, composer, 0)
                        val rowKeyHashCode = composer.compositeKeyHashCode
                        val rowKeyHash = (rowKeyHashCode xor (rowKeyHashCode ushr 32)).toInt()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = androidx.compose.ui.b_2.c(composer, dropDownModifier)
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        l3.o_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
                        l3.o_2.x(composer, rowLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            a2.h_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        l3.o_2.x(composer, rowModifier, setModifier)
                        // The placeholder is drawn first in the row, to the left of the inner
                        // column that holds the text field.
                        PhoneNumberEntry.renderNumber(placeholder, inputStyle, composer, 0x180)
                        if (!(1f > 0.0)) {
                            h2.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The weight value and the flag go into this modifier. The inner column's
                        // modifier comes from it, unlike the outer column and row, which use the
                        // plain Modifier.
                        val modifier = a3.z0_2.i(1f, true, dropDownModifier)
                        // Inner Column taking the remaining width
                        val fieldMeasurePolicy = androidx.compose.foundation.layout.a0_2.a(topArrangement, b4.d_2.n,
                            composer, 0)
                        val fieldKeyHashCode = composer.compositeKeyHashCode
                        val fieldKeyHash = (fieldKeyHashCode xor (fieldKeyHashCode ushr 32)).toInt()
                        val fieldLocalMap = composer.currentCompositionLocalMap
                        val fieldModifier = androidx.compose.ui.b_2.c(composer, modifier)
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        l3.o_2.x(composer, fieldMeasurePolicy, setMeasurePolicy)
                        l3.o_2.x(composer, fieldLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
                            a2.h_2.z(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                        }
                        l3.o_2.x(composer, fieldModifier, setModifier)
                        // The error flag is true only when helper text exists and no code has been
                        // entered. For example, helper "x" with code "" gives true, code "1" gives
                        // false, and an empty helper always gives false.
                        PhoneNumberEntry.phoneNumberField(innerTextField, helperText,
                            helperText.isNotEmpty() && code.isEmpty(), inputStyle, composer, realI and 14 or 0x6000)
                        // For Signup, the spacer is emitted inside the inner column, under the
                        // field, before that column is closed.
                        if (inputStyle == PhoneNumberInputStyle.Signup) {
                            composer.startReplaceGroup(2046104550)
                            PhoneNumberEntry.renderSpacer(composer, 6)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2046188157)
                            composer.endReplaceGroup()
                        }
                        // These two calls close the inner column and then the row, in the reverse
                        // order from how they were opened.
                        composer.endNode()
                        composer.endNode()
                        // For Standard, the spacer lands in the outer column below the whole row,
                        // because both inner nodes are already closed. Other styles get neither
                        // spacer unless they are Signup.
                        if (inputStyle == PhoneNumberInputStyle.Standard) {
                            composer.startReplaceGroup(960048464)
                            PhoneNumberEntry.renderSpacer(composer, 6)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(960116695)
                            composer.endReplaceGroup()
                        }
                        // This closes the outer column opened first, which balances all three
                        // startReusableNode calls.
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                invoke(textField, currentComposer, changed)
            }
            2 -> {
                // Branch 2 takes three ResourceDisplayText values and a click callback. All of
                // them are passed only into the content lambda built near the end.
                val leadingContent = capture1 as ResourceDisplayText
                val trailingContent = capture2 as ResourceDisplayText
                val supportingContent = capture3 as ResourceDisplayText
                val onClick = capture4 as i00.a_2
                val paddingValues = param as PaddingValues
                val currentComposer = composerParam as Composer
                val changed = changedParam as Int
                fun invoke(padding: PaddingValues, composer: Composer, arg: Int) {
                    var value = arg
                    // This applies the same Uncertain-to-known rule as branch 1, except that
                    // PaddingValues is compared by value with changed instead of by instance.
                    if (value and 6 == 0) {
                        value = value or if (composer.changed(padding)) 4 else 2
                    }
                    if (composer.shouldExecute(value and 19 != 18, value and 1)) {
                        // The padding from the caller is applied on top of the background modifier
                        // built from w2_2.c, white and a rectangle shape.
                        val modifier = androidx.compose.foundation.layout.e_2.A(
                            androidx.compose.foundation.i_2.g(w2_2.c, Color.White, RectangleShape), padding)
                        // Inlined ConstraintLayout
                        composer.startReplaceGroup(-1066585843)
                        composer.startReplaceGroup(1508201822)
                        composer.endReplaceGroup()
                        // The measurer is created once from the density found at first
                        // composition. It is not rebuilt when density changes, because the slot is
                        // only refilled when it equals empty.
                        val density = composer.consume(androidx.compose.ui.platform.l_2.h) as z5.d_2
                        composer.startReplaceGroup(1849434622)
                        var measurerValue = composer.rememberedValue()
                        val empty = l3.k_2.b
                        // A remembered slot is filled only when it holds the same object as empty.
                        // It is then created and stored, so each value keeps its identity across
                        // recompositions.
                        if (measurerValue == empty) {
                            measurerValue = f6.b0_2(density)
                            composer.updateRememberedValue(measurerValue)
                        }
                        val measurer = measurerValue as f6.b0_2
                        // The following slots are read through c4.a_2.g with the same group key,
                        // one after another. Their order must not change, or each value would be
                        // read back from the wrong slot.
                        var scopeValue = c4.a_2.g(composer, 1849434622)
                        if (scopeValue == empty) {
                            scopeValue = f6.o_2()
                            composer.updateRememberedValue(scopeValue)
                        }
                        val layoutScope = scopeValue as f6.o_2
                        var flagValue = c4.a_2.g(composer, 1849434622)
                        if (flagValue == empty) {
                            // This remembered value is shared by the measure policy and the
                            // helpers-changed callback, which links the two.
                            flagValue = androidx.compose.runtime.g_2.g(2, false)
                            composer.updateRememberedValue(flagValue)
                        }
                        val flagState = flagValue as l3.c1_2
                        var constraintSetValue = c4.a_2.g(composer, 1849434622)
                        if (constraintSetValue == empty) {
                            constraintSetValue = f6.q_2(layoutScope)
                            composer.updateRememberedValue(constraintSetValue)
                        }
                        val constraintSet = constraintSetValue as f6.q_2
                        var remeasureValue = c4.a_2.g(composer, 1849434622)
                        if (remeasureValue == empty) {
                            // This remembered state is created with Unit. It is handed to both the
                            // measure policy and the content lambda, so they share one instance.
                            val remeasureState = l3.p1_2(Unit, l3.t0.c)
                            composer.updateRememberedValue(remeasureState)
                            remeasureValue = remeasureState
                        }
                        val remeasureState = remeasureValue as l3.c1_2
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1224400529)
                        // The measure policy is rebuilt when the measurer instance changes, when
                        // the check on 257 reports a change, or when nothing is remembered yet. It
                        // captures the shared remeasure state, measurer, constraint set and flag.
                        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
                        var policyValue = composer.rememberedValue()
                        if (measurerChanged || policyValue == empty) {
                            policyValue = `TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$2`(remeasureState,
                                measurer, constraintSet, flagState)
                            composer.updateRememberedValue(policyValue)
                        }
                        val measurePolicy = policyValue as z4.m0
                        // This callback is created once and never rebuilt. It closes over
                        // flagState and constraintSet, so those two remembered objects must keep
                        // their identity.
                        var onHelpersChangedValue = c4.a_2.g(composer, -1633490746)
                        if (onHelpersChangedValue == empty) {
                            onHelpersChangedValue = `TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$3`(flagState,
                                constraintSet)
                            composer.updateRememberedValue(onHelpersChangedValue)
                        }
                        val onHelpersChanged = onHelpersChangedValue as i00.a_2
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        // The semantics lambda depends only on the measurer and is rebuilt when
                        // the measurer instance changes.
                        val measurerInstanceChanged = composer.changedInstance(measurer)
                        var semanticsValue = composer.rememberedValue()
                        if (measurerInstanceChanged || semanticsValue == empty) {
                            semanticsValue = `TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$4`(measurer)
                            composer.updateRememberedValue(semanticsValue)
                        }
                        val semanticsProperties = semanticsValue as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        // The layout receives the padded, backgrounded modifier wrapped with the
                        // semantics lambda and the false flag.
                        val layoutModifier = i5.t_2.b(modifier, false, semanticsProperties)
                        // The content lambda is keyed by a fixed group key. It receives the shared
                        // scope, remeasure state and helpers callback together with the three
                        // texts and onClick, so what it draws stays tied to the same constraint
                        // set.
                        androidx.compose.ui.layout.e_2.a(layoutModifier,
                            t3.b_2.f(-1759682870,
                                `TalaPage$Blocked$lambda$0$0$$inlined$ConstraintLayout$5`(remeasureState, layoutScope,
                                    onHelpersChanged, leadingContent, trailingContent, supportingContent, onClick),
                                composer), measurePolicy, composer, 48)
                        // This closes the group opened before the remembered slots. On the skip
                        // path it is never opened, and skipToGroupEnd runs instead.
                        composer.endReplaceGroup()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                invoke(paddingValues, currentComposer, changed)
            }
            3 -> {
                // For branch 3, the two action slots are composable functions called with a row
                // scope, a composer and a mask. The heading text may be null and the body text may
                // not.
                val primaryAction = capture1 as Function3<Any?, Any?, Any?, Any?>
                val secondaryAction = capture2 as Function3<Any?, Any?, Any?, Any?>
                val bodyText = capture3 as DisplayText
                val headingText = capture4 as DisplayText?
                val cardScope = param as ColumnScope
                val currentComposer = composerParam as Composer
                val changed = changedParam as Int
                fun invoke(
                    col: ColumnScope,
                    composer: Composer,
                    arg: Int,
                ) {
                    // The skip rule is the same as in branch 0. Skipping needs bit 4 set and bit 0
                    // clear after masking with 17.
                    if (composer.shouldExecute(arg and 17 != 16, arg and 1)) {
                        val modifier = w2_2.e(Modifier, 1f)
                        val dimensions = talaSpacerDimensions
                        // The content gap is used as the vertical padding of the whole row, and
                        // the horizontal gap as its start padding.
                        val verticalPadding = dimensions.contentGap
                        val left = androidx.compose.foundation.layout.e_2.D(modifier, 0.0f, verticalPadding, 1)
                        val padding = androidx.compose.foundation.layout.e_2.F(left, dimensions.horizontalGap, 0.0f,
                            0.0f, 0.0f, 14)
                        // Row(verticalAlignment = CenterVertically)
                        val rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, b4.d_2.l, composer, 48)
                        val compositeKeyHashCode = composer.compositeKeyHashCode
                        val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                        val localMap = composer.currentCompositionLocalMap
                        val rowModifier = androidx.compose.ui.b_2.c(composer, padding)
                        val nodeFactory = androidx.compose.ui.node.d_2.b
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                        l3.o_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.d_2.e
                        l3.o_2.x(composer, localMap, setLocalMap)
                        val setKeyHash = androidx.compose.ui.node.d_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.d_2.d
                        l3.o_2.x(composer, rowModifier, setModifier)
                        // This one rowScope object is passed to both action slots and also builds
                        // the weighted modifier of the text column.
                        val rowScope = t2_2.a

                        // The primary action is emitted as the first child of the row, before the
                        // text column, with a fixed mask of 6.
                        primaryAction.invoke(rowScope, composer, 6)

                        // The text column's modifier comes from the weighted row modifier, plus
                        // the horizontal gap as padding on one side.
                        val textColumnPadding = androidx.compose.foundation.layout.e_2.F(rowScope.b(Modifier, 1f), 0.0f,
                            0.0f, dimensions.horizontalGap, 0.0f, 11)
                        // Column with the texts
                        val columnMeasurePolicy = androidx.compose.foundation.layout.a0_2.a(
                            androidx.compose.foundation.layout.k_2.c, b4.d_2.n, composer, 0)
                        val columnKeyHashCode = composer.compositeKeyHashCode
                        val columnKeyHash = (columnKeyHashCode xor (columnKeyHashCode ushr 32)).toInt()
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnModifier = androidx.compose.ui.b_2.c(composer, textColumnPadding)
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        l3.o_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
                        l3.o_2.x(composer, columnLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            a2.h_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        l3.o_2.x(composer, columnModifier, setModifier)

                        // The first text gets the content gap as padding on one side only.
                        val padding1 = androidx.compose.foundation.layout.e_2.F(Modifier, 0.0f, 0.0f,
                            dimensions.contentGap, 0.0f, 11)
                        // The capture named bodyText is drawn with TalaText.Label and always
                        // appears as the first line of the column.
                        TalaText.Label(bodyText.getText(composer, 0), padding1, null, null, 0, 0, false, 0, 0, null, composer, 48, 6, 1020)

                        // When headingText is null, an empty replace group keeps the structure
                        // steady. Otherwise the text is drawn below the label with the Body style,
                        // the Secondary color and the text gap on top.
                        if (headingText == null) {
                            composer.startReplaceGroup(-1628847068)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1628847067)
                            val padding2 = androidx.compose.foundation.layout.e_2.F(Modifier, 0.0f, dimensions.textGap,
                                dimensions.contentGap, 0.0f, 9)
                            TalaText.Body(headingText.getText(composer, 0), padding2, TalaTextColor.Secondary, null, 0, 0, false, 0, 0, null, composer, 432, 6, 1016)
                            composer.endReplaceGroup()
                        }
                        // This closes only the text column. The secondary action and the trailing
                        // spacer that follow belong to the row.
                        composer.endNode()

                        // The secondary action gets the same rowScope and mask 6 as the primary
                        // action, and is placed after the text column.
                        secondaryAction.invoke(rowScope, composer, 6)
                        TalaSpacer.TrailingSpacer(null, composer, 48, 1)
                        // This closes the row that was opened first, after the trailing spacer.
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                invoke(cardScope, currentComposer, changed)
            }
            else -> {
                // The else branch needs two strings, an array and a value that must also cast to
                // l3.w2_2 where it is used below.
                val name = capture1 as String
                val parentId = capture2 as String
                val assetPath = capture3 as Array<Any?>
                val layoutHelper = capture4 as l3.a1_2
                val paddingValues = param as PaddingValues
                val currentComposer = composerParam as Composer
                val changed = changedParam as Int
                fun invoke(padding: PaddingValues, composer: Composer, arg: Int) {
                    var value = arg
                    // The padding is compared by value, and the same mask-19 skip rule as branches
                    // 1 and 2 applies.
                    if (value and 6 == 0) {
                        value = value or if (composer.changed(padding)) 4 else 2
                    }
                    if (composer.shouldExecute(value and 19 != 18, value and 1)) {
                        // The box gets only the caller's padding on a plain Modifier.
                        val modifier = androidx.compose.foundation.layout.e_2.A(Modifier, padding)
                        // Box(contentAlignment = TopStart)
                        val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.d(b4.d_2.b, false)
                        val compositeKeyHashCode = composer.compositeKeyHashCode
                        val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                        val localMap = composer.currentCompositionLocalMap
                        val boxModifier = androidx.compose.ui.b_2.c(composer, modifier)
                        val nodeFactory = androidx.compose.ui.node.d_2.b
                        if (composer.applier == null) {
                            l3.o_2.t()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        l3.o_2.x(composer, boxMeasurePolicy, androidx.compose.ui.node.d_2.f)
                        l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
                        // Unlike the other branches, this one hands the folded hash to l3.o_2.s
                        // with no inserting or rememberedValue check. It then calls l3.o_2.v
                        // before setting the modifier.
                        l3.o_2.s(composer, keyHash, androidx.compose.ui.node.d_2.g)
                        l3.o_2.v(composer, androidx.compose.ui.node.d_2.h)
                        l3.o_2.x(composer, boxModifier, androidx.compose.ui.node.d_2.d)
                        // The array element is picked by the Int from j() on the cast helper, read
                        // at each composition. An index outside 0 to size minus 1 throws
                        // ArrayIndexOutOfBoundsException, and a helper that is not an l3.w2_2
                        // throws ClassCastException.
                        w5.a_2.c(name, parentId, composer, assetPath[(layoutHelper as l3.w2_2).j()])
                        composer.endNode()
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                // The local function runs at once with the padding, composer and mask from the
                // caller.
                invoke(paddingValues, currentComposer, changed)
            }
        }
    }
}
