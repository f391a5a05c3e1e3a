/*
 * Renders a server-driven card node through TalaCard, with an optional tag, a main child node and
 * an optional footer child node. RenderInternal turns the domain Tag into the theme's TagModel and
 * remembers it per tag. It wraps the footer node in a composable lambda only when a footer exists.
 * Card taps and footer taps reach the same actionSink through separate lambdas. Child nodes render
 * with that same sink, so their actions reach the caller's handler too.
 */
package co.fentetia.atlas.sdui.render.sections

import co.fentetia.atlas.sdui.domain.sections.ButtonColor
import co.fentetia.atlas.sdui.domain.sections.ButtonStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.compose.ui.appendTestTag
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextAlign
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.atlas.sdui.domain.layoutprops.toPaddingValues
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TagModel
import co.fentetia.m3.theme.models.TalaTextStyle

/**
 * The constructor is internal, so nodes are only built inside this module; the fixed string
 * "TalaCard" goes to UiNode together with localIdentifier and testTag.
 */
class TalaCardWithFooter internal constructor(
    localIdentifier: Int,
    private val tag: Tag?,
    private val mainContent: UiNode,
    private val bottomContent: BottomContent?,
    private val padding: InternalPadding,
    private val action: Action?,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode("TalaCard", localIdentifier, testTag), HasWeight {

    /**
     * The caller's modifier is applied to the card only, while both child nodes start from a fresh
     * Modifier.
     */
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Keyed on tag, so the model is built again when a new node with another tag takes this
        // place.
        val tagModel = remember(tag) {
            // A null tag gives a null tagModel, so TalaCard is handed no tag at all.
            tag?.let {
                TagModel(
                    text = StringDisplayText(it.textSection.text),
                    textStyle = it.textSection.textStyle,
                    tagColor = when (it.tagColor) {
                        // The when is used as an expression and must be exhaustive, so a new
                        // TagColor constant will not compile until it is mapped to a theme color
                        // here.
                        TagColor.INFO -> co.fentetia.m3.theme.models.TagColor.INFO
                        TagColor.WARNING -> co.fentetia.m3.theme.models.TagColor.WARNING
                        TagColor.ALERT -> co.fentetia.m3.theme.models.TagColor.ALERT
                    },
                    textColor = it.textSection.internalTextColor.talaTextColor,
                    tagInnerPadding = it.textSection.padding.toPaddingValues(),
                    tagAlignment = when (it.tagAlignment) {
                        // Alignment is mapped one to one in the same way, so a new TagAlignment
                        // constant also needs a branch.
                        TagAlignment.LEFT -> co.fentetia.m3.theme.models.TagAlignment.LEFT
                        TagAlignment.RIGHT -> co.fentetia.m3.theme.models.TagAlignment.RIGHT
                    },
                )
            }
        }

        // Without a footer this stays null instead of becoming an empty lambda, so TalaCard is
        // told that no footer exists.
        val footerContent: (@Composable () -> Unit)? = bottomContent?.let {
            {
                it.content.Render(
                    modifier = w2_2.e(Modifier, 1f),
                    actionSink = actionSink,
                )
            }
        }

        // Padding from the InternalPadding is added to the incoming modifier before the w2_2.e
        // call, so the gap sits outside whatever that call adds.
        val cardModifier = w2_2.e(modifier.padding(padding.rememberPaddingValues()), 1f)
        // The node's testTag is combined with the suffix "_container_card_with_footer" for the
        // card container.
        val taggedCardModifier = appendTestTag(StringBuilder(), testTag, "_container_card_with_footer", cardModifier)

        // Both action lambdas are always passed; when action or the footer's action is null, a tap
        // simply sends nothing to actionSink.
        TalaCard.render(
            modifier = taggedCardModifier,
            elevation = Dimensions.Elevations.card,
            mainAction = { action?.let { actionSink(it) } },
            tagModel = tagModel,
            bottomContent = footerContent,
            footerAction = { bottomContent?.action?.let { actionSink(it) } },
            mainContent = { mainContent.Render(Modifier, actionSink) },
        )
    }

    /**
     * Pairs the footer node with its own action, separate from the card-wide action.
     */
    data class BottomContent(
        val content: UiNode,
        val action: Action?,
    )

    /**
     * Describes the label shown on the card: its text section supplies the text, style, color and
     * inner padding.
     */
    data class Tag(
        val textSection: TextSection,
        val tagColor: TagColor,
        val tagAlignment: TagAlignment,
    )

    /**
     * Each constant has a same-named theme constant that RenderInternal maps it to.
     */
    enum class TagColor { INFO, WARNING, ALERT }
    enum class TagAlignment { LEFT, RIGHT }
}

/**
 * Builds a sample card with a right-aligned INFO tag, a column of two orange buttons and an orange
 * text footer, then renders it with an actionSink that ignores every action.
 */
@Preview
@Composable
fun TalaCardPreview() {
    // Zero outer padding and null actions on the card and footer mean no tap in this preview emits
    // an action.
    TalaCardWithFooter(
        localIdentifier = 0,
        tag = TalaCardWithFooter.Tag(
            textSection = TextSection(
                0,
                InternalPadding(4, 4, 8, 8),
                "Hello, World!",
                null,
                1,
                false,
                InternalTextAlign.START,
                null,
                TalaTextStyle.Body1,
                InternalTextColor.Bone0,
                "Text",
            ),
            tagColor = TalaCardWithFooter.TagColor.INFO,
            tagAlignment = TalaCardWithFooter.TagAlignment.RIGHT,
        ),
        mainContent = ColumnSection(
            3,
            InternalPadding(8, 8, 8, 8),
            InternalVerticalArrangement.Top,
            InternalHorizontalAlignment.CENTER,
            buildList {
                // Both buttons use localIdentifier 1.
                add(
                    Button(
                        1,
                        "Do it",
                        InternalPadding(4, 4, 4, 4),
                        ButtonStyle.Primary,
                        ButtonColor.Orange,
                    )
                )
                // Same padding and color as the first button but with the Secondary style.
                add(
                    Button(
                        1,
                        "Do it again",
                        InternalPadding(4, 4, 4, 4),
                        ButtonStyle.Secondary,
                        ButtonColor.Orange,
                    )
                )
            },
            null,
            false,
            null,
            "Column",
            true,
        ),
        bottomContent = TalaCardWithFooter.BottomContent(
            content = BoxSection(
                0,
                null,
                null,
                TextSection(
                    0,
                    InternalPadding(24, 12, 8, 8),
                    "Hello, World!",
                    null,
                    1,
                    false,
                    InternalTextAlign.START,
                    null,
                    TalaTextStyle.Body1,
                    InternalTextColor.Orange50,
                    "Text",
                ),
                InternalPadding(12, 12, 8, 8),
                null,
                null,
                "Box",
                false,
                null,
            ),
            action = null,
        ),
        padding = InternalPadding(0, 0, 0, 0),
        action = null,
        weight = null,
        testTag = "TalaCard",
    ).Render(Modifier) {}
}
