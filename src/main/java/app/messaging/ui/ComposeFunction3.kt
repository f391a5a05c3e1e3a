/*
 * Holds eight three-argument lambda bodies chosen by kind, each reading up to two captured values
 * from first and second. Kinds 0 to 4 are composable bodies that take the Composer in p2 and the
 * changed bitmask in p3. Kinds 0 to 3 ask shouldExecute whether to emit content or to call
 * skipToGroupEnd and keep the previous output. Kind 5 forwards to t4.f_2.h, and kind 6 and every
 * other kind return the result of the image or text message view holder helpers. All remaining
 * branches return Unit.
 */
package app.messaging.ui

import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.cards.DescriptiveCard
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TagAlignment
import co.fentetia.m3.theme.models.TagColor
import co.fentetia.m3.theme.models.TagModel
import co.fentetia.m3.theme.models.TalaTextColor
import app.ui.datepicker.z7_2
import l3.c1_2
import p5.f0_2
import zendesk.core.ui.android.internal.model.MessageSourceType
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate

class ComposeFunction3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val card = first as EntryDecorator
                val item = second as Entry
                val content = p2 as Composer
                val changed = p3 as Int

                // The 0x11 mask keeps the force bit and bit 4. A changed value of 16 gives 16, so
                // the composer may skip. A value of 17, or any value lacking bit 4, gives a
                // different result, so the body runs.
                if (content.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1,
                    )
                ) {
                    card.decorate.invoke(item, content, 0)
                } else {
                    content.skipToGroupEnd()
                }
            }

            1 -> {
                val builderAction = first as (Any?) -> Unit
                val cards = second as c2.d_2
                val content = p2 as Composer
                val changed = p3 as Int

                if (content.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1,
                    )
                ) {
                    // When the slot holds l3.k_2.b, a new c2.g_2 is created and remembered, so
                    // later recompositions reuse the same builder.
                    var remembered = content.rememberedValue()
                    if (remembered === l3.k_2.b) {
                        remembered = c2.g_2()
                        content.updateRememberedValue(remembered)
                    }
                    val builder = remembered as c2.g_2
                    // Clearing the entries before builderAction runs means each recomposition
                    // rebuilds them from scratch instead of appending to the previous run's
                    // entries.
                    builder.a.clear()
                    builderAction.invoke(builder)
                    builder.a(cards, content, 0)
                } else {
                    content.skipToGroupEnd()
                }
            }

            2 -> {
                val tag = first as TagModel?
                val tagContent = second as androidx.compose.runtime.internal.a_2
                val column = p1 as c0_2
                val content = p2 as Composer
                var changed = p3 as Int

                // When the caller gave no information for column (bits 1 and 2 clear), the
                // composer's own comparison fills them in: 2 for unchanged, 4 for changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (!content.changed(column)) 2 else 4
                }
                // The 0x13 mask keeps the force bit, bit 1 and bit 4. Changed 16 with an unchanged
                // column becomes 18 and may skip. A changed column gives 20, which masks to 16, so
                // the tag is redrawn.
                if (content.shouldExecute(
                        (changed and 0x13) != 18,
                        changed and 1,
                    )
                ) {
                    if (tag == null) {
                        // The null and non-null branches use different replace-group keys, so the
                        // empty group is never confused with the group holding the tag.
                        content.startReplaceGroup(-1978652833)
                        content.endReplaceGroup()
                    } else {
                        content.startReplaceGroup(-1978652832)
                        val style = tag.style
                        val text = tag.text.getText(content, 0)
                        val textColor = tag.textColor
                        // tagColor picks the palette background. alignment picks both the corner
                        // arguments for the shape, which are mirrored between START and END, and
                        // the horizontal alignment below.
                        val backgroundColor = when (tag.tagColor) {
                            TagColor.INFO -> Palette.Teal.Background
                            TagColor.WARNING -> Palette.Orange.Background
                            TagColor.ALERT -> Palette.Red.Background
                        }
                        val tagShape = when (tag.alignment) {
                            TagAlignment.START -> o2.f_2.b(Dimensions.Surface.CornerRadius, 0.0f, Dimensions.Surface.CornerRadius, 0.0f, 10)
                            TagAlignment.END -> o2.f_2.b(0.0f, Dimensions.Surface.CornerRadius, 0.0f, Dimensions.Surface.CornerRadius, 5)
                        }

                        val modifier = androidx.compose.foundation.layout.e_2.A(
                            androidx.compose.foundation.i_2.g(
                                Modifier,
                                backgroundColor,
                                tagShape,
                            ),
                            tag.paddingValues,
                        )
                        val horizontalAlignment = when (tag.alignment) {
                            TagAlignment.START -> b4.d_2.n
                            TagAlignment.END -> b4.d_2.p
                        }

                        RenderText(
                            style,
                            text,
                            (column as d0_2).a(modifier, horizontalAlignment),
                            textColor,
                            0,
                            null,
                            0,
                            false,
                            0,
                            0,
                            null,
                            content,
                            0,
                            0,
                            1016,
                        )

                        content.endReplaceGroup()
                    }
                    // tagContent runs after the tag and also when tag is null, so the following
                    // content is drawn whether or not a tag exists.
                    tagContent.invoke(content, 0)
                } else {
                    content.skipToGroupEnd()
                }
            }

            3 -> {
                val textFieldPlaceholder = first as String
                val singleLineMessage = second as c1_2
                val body = p1 as Function2<Any?, Any?, Any?>
                val content = p2 as Composer
                val changed = p3 as Int
                // This uses the same dirty scheme as kind 2, but body is compared by instance: 4
                // when a different lambda instance arrives, 2 otherwise. The 0x13 mask against 18
                // then decides skipping.
                val dirty =
                    if ((changed and 6) == 0) changed or (if (content.changedInstance(body)) 4 else 2) else changed

                if (content.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Column holding the field and its divider
                    val columnPolicy = androidx.compose.foundation.layout.a0_2.a(
                        androidx.compose.foundation.layout.k_2.c,
                        b4.d_2.n,
                        content,
                        0,
                    )
                    val columnHash = content.compositeKeyHashCode
                    // Folds the 64-bit composite key hash into an Int by xoring its high half into
                    // its low half; for example, a hash of 0x100000002 gives 3.
                    val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = content.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.b_2.c(content, Modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // A node can only be emitted through an applier; without one, this throws
                    // before any node is started.
                    if (content.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    content.startReusableNode()
                    // While inserting, a fresh node is created from nodeFactory; on recomposition,
                    // the existing node in that position is reused.
                    if (content.inserting) {
                        content.createNode(nodeFactory)
                    } else {
                        content.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node in this order, each through its own setter.
                    l3.o_2.x(content, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    l3.o_2.x(content, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs from the new key, which avoids an update on every recomposition.
                    if (content.inserting || content.rememberedValue() != columnKey) {
                        a2.h_2.z(columnKey, content, columnKey, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l3.o_2.x(content, columnModifier, setModifier)

                    // Full-width box stacking the placeholder under the inner text field
                    val boxModifier = w2_2.e(Modifier, 1.0f)
                    val boxPolicy = androidx.compose.foundation.layout.r_2.d(b4.d_2.b, false)
                    val boxHash = content.compositeKeyHashCode
                    val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = content.currentCompositionLocalMap
                    val boxComposedModifier = androidx.compose.ui.b_2.c(content, boxModifier)
                    if (content.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    content.startReusableNode()
                    if (content.inserting) {
                        content.createNode(nodeFactory)
                    } else {
                        content.useNode()
                    }
                    l3.o_2.x(content, boxPolicy, setMeasurePolicy)
                    l3.o_2.x(content, boxLocals, setLocals)
                    if (content.inserting || content.rememberedValue() != boxKey) {
                        a2.h_2.z(boxKey, content, boxKey, setKeyHash)
                    }
                    l3.o_2.x(content, boxComposedModifier, setModifier)

                    // The placeholder shows only while the current text in singleLineMessage has
                    // length zero. Typing one character swaps in the empty group, which has the
                    // other key.
                    if ((singleLineMessage.value as f0_2).a.b.length == 0) {
                        content.startReplaceGroup(2033844535)
                        TalaText.Text(
                            textFieldPlaceholder,
                            null,
                            TalaTextColor.HelperLight,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            content,
                            384,
                            6,
                            1018,
                        )
                        content.endReplaceGroup()
                    } else {
                        content.startReplaceGroup(2034039618)
                        content.endReplaceGroup()
                    }

                    // body receives only bits 1 to 3 of dirty, which form its own changed slot,
                    // and it is emitted after the placeholder inside the box.
                    a2.h_2.E(body, content, dirty and 0xe)
                    // The first endNode closes the box. The spacer and the z7_2.c call, with the
                    // thin border width and the divider colour, then follow inside the column,
                    // which the second endNode closes.
                    content.endNode()
                    TalaSpacer.Vertical(null, content, 48)
                    z7_2.c(
                        null,
                        Dimensions.Borders.Thin,
                        Palette.Bone.Divider,
                        content,
                        432,
                        1,
                    )
                    content.endNode()
                } else {
                    content.skipToGroupEnd()
                }
            }

            4 -> {
                val model = first as DescriptiveCardModel
                val navigationIcon = second as Function2<Any?, Any?, Any?>
                val content = p2 as Composer

                // Unlike kinds 0 to 3, this body never checks the changed bits, so it runs on
                // every invocation; p1 and p3 are ignored.
                DescriptiveCard.Details(
                    model.details,
                    w2_2.e(Modifier, 1.0f),
                    navigationIcon,
                    content,
                    3120,
                )
            }

            5 -> {
                val item = first as (Any?) -> Unit

                // Only p3 is used, cast to xz.g_2. The call's result is discarded, and the lambda
                // returns Unit.
                t4.f_2.h(item, second, p3 as xz.g_2)
            }

            6 -> {
                val holder = first as ImageMessageContainerAdapterDelegate.ViewHolder
                val column = second as UriHandler
                val row = p1 as String
                val messages = p2 as String
                val content = p3 as MessageSourceType

                // Kind 6 and the fallback differ only in holder type and helper; both return the
                // helper's result instead of Unit.
                return ImageMessageContainerAdapterDelegate.ViewHolder.i(holder, column, row, messages, content)
            }

            else -> {

                val holder =
                    first as TextMessageContainerAdapterDelegate.ViewHolder

                val column =
                    second as UriHandler

                val row = p1 as String

                val messages = p2 as String
                val content = p3 as MessageSourceType

                return TextMessageContainerAdapterDelegate.ViewHolder.d(holder, column, row, messages, content)
            }
        }
        return Unit
    }
}
