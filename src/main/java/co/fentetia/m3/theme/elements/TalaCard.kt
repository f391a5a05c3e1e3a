/*
 * A set of themed card composables built on the Material 3 Card. Most of them call
 * androidx.compose.material3.Card directly with fixed corner radii, palette colours and spacer
 * sizes. Clickable delegates to LabelledCard, ClickableCard and invoke go through this object's
 * Card, and TagCard goes through StackedCard. Descriptive and Small only forward their arguments
 * to DescriptiveCard and SmallCard. No state is shared between calls: every colour, click handler
 * and content slot arrives as a parameter, and the only remembered value is StackedCard's header
 * click lambda.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import co.fentetia.m3.theme.Dimensions.Borders
import co.fentetia.m3.theme.Dimensions.Elevations
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Dimensions.Surface
import co.fentetia.m3.theme.Palette.BannerBackground
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.Palette.Teal
import co.fentetia.m3.theme.Palette.White
import co.fentetia.m3.theme.elements.cards.DescriptiveCard
import co.fentetia.m3.theme.elements.cards.SmallCard
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TagAlignment
import co.fentetia.m3.theme.models.TagColor
import co.fentetia.m3.theme.models.TagModel
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.shapes.TicketShape

object TalaCard {

    /** A [Card] that takes clicks, in the order the SDUI cards pass them. */
    @Composable
    operator fun invoke(onClick: () -> Any?, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
        Card(modifier = modifier, onClick = { onClick() }, content = content)

    /**
     * A plain card: rounded corners, the given container and content colours, an optional border,
     * and clickable only when [onClick] is given.
     */
    @Composable
    fun Card(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        containerColor: Color = White.Base,
        contentColor: Color = Color.Unspecified,
        borderColor: Color? = null,
        shape: Shape = RoundedCornerShape(Surface.CornerRadius),
        content: @Composable () -> Unit,
    ) {
        // The colours are built once and shared by both branches, so the clickable and
        // non-clickable cards look the same.
        val colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
        // A border is drawn only when a colour is given, and its width is always Spacers.XSmall. A
        // null borderColor passes a null stroke, which means no border at all.
        val border = borderColor?.let { BorderStroke(Spacers.XSmall, it) }
        // Material 3 has separate Card overloads with and without onClick, so the branch picks
        // between an interactive card and a plain one. Passing a no-op lambda instead would still
        // make the card clickable.
        if (onClick != null) {
            // The fully qualified name is needed here because, inside this object, a bare Card
            // would resolve to this member function rather than the Material 3 card.
            androidx.compose.material3.Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, border = border) {
                content()
            }
        } else {
            androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = colors, border = border) {
                content()
            }
        }
    }

    /**
     * A card with [mainContent] under an optional tag (at its alignment's side, coloured by its
     * kind) and, when [bottomContent] is given, a footer below a divider. The main part sends
     * [mainAction] and the footer [footerAction].
     */
    @Composable
    fun render(
        modifier: Modifier,
        elevation: Dp,
        mainAction: () -> Unit,
        tagModel: TagModel?,
        bottomContent: (@Composable () -> Unit)?,
        footerAction: () -> Unit,
        mainContent: @Composable () -> Unit,
    ) {
        // Unlike Card, this always uses White.Base and the caller's elevation, and it draws no
        // border.
        androidx.compose.material3.Card(
            modifier = modifier,
            shape = RoundedCornerShape(Surface.CornerRadius),
            colors = CardDefaults.cardColors(containerColor = White.Base),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        ) {
            // The tag and mainContent sit inside one clickable column, so a tap on either sends
            // mainAction. The footer is outside this column and has its own click, so a tap there
            // sends only footerAction.
            Column(modifier = Modifier.fillMaxWidth().clickable(onClick = mainAction)) {
                // A null tagModel draws no tag row, so mainContent starts at the top of the card.
                tagModel?.let { tag ->
                    val background = when (tag.tagColor) {
                        // Each TagColor maps to one banner background. For example, ALERT maps to
                        // BannerBackground.DANGER rather than a colour of the same name.
                        TagColor.INFO -> BannerBackground.INFORMATIVE
                        TagColor.WARNING -> BannerBackground.WARNING
                        TagColor.ALERT -> BannerBackground.DANGER
                    }
                    // The outer box fills the width so that contentAlignment has room to work.
                    // RIGHT puts the tag at TopEnd, and every other alignment value falls through
                    // to TopStart.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = if (tag.tagAlignment == TagAlignment.RIGHT) Alignment.TopEnd else Alignment.TopStart,
                    ) {
                        // The tag's own box wraps its text. The padding comes from the model, and
                        // the background is rounded with the same radius as the card.
                        Box(modifier = Modifier.background(background, RoundedCornerShape(Surface.CornerRadius)).padding(tag.tagInnerPadding)) {
                            tag.textStyle.RenderText(tag.text.getText(), color = tag.textColor)
                        }
                    }
                }
                mainContent()
            }
            // A footer is added only when bottomContent is non-null, and a divider always
            // separates it from the main column.
            bottomContent?.let { footer ->
                HorizontalDivider(color = Bone.Divider)
                Box(modifier = Modifier.fillMaxWidth().clickable(onClick = footerAction)) {
                    footer()
                }
            }
        }
    }

    /**
     * The border is applied through the modifier using CardDefaults.shape instead of the Card
     * border parameter. Both default colours are Color.White, so the border only shows up when
     * borderColor or containerColor is changed. The default onClick of {} keeps the card clickable
     * even when the caller passes nothing.
     */
    @Composable
    fun BorderedCard(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        containerColor: Color = Color.White,
        borderColor: Color = Color.White,
        borderWidth: Dp = Spacers.XSmall,
        elevation: CardElevation = CardDefaults.cardElevation(),
        content: @Composable () -> Unit,
    ) {
        androidx.compose.material3.Card(
            onClick = onClick,
            modifier = modifier.border(borderWidth, borderColor, CardDefaults.shape),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = elevation,
        ) {
            content()
        }
    }

    /** A plain clickable card whose spoken label is [accessibilityLabel] (none when null). */
    @Composable
    fun ClickableCard(
        modifier: Modifier = Modifier,
        accessibilityLabel: String? = null,
        onClicked: () -> Unit,
        content: @Composable () -> Unit,
    ) = Card(
        modifier = modifier.semantics { accessibilityLabel?.let { contentDescription = it } },
        onClick = onClicked,
        content = content,
    )

    /**
     * The tagModel is not drawn here. It is handed unchanged to content, which decides how to show
     * it. When a header is given, StackedCard places the header card under this one.
     */
    @Composable
    fun TagCard(
        modifier: Modifier,
        elevation: Dp = Elevations.XLarge,
        onClick: () -> Unit = {},
        tagModel: TagModel? = null,
        header: (@Composable () -> Unit)? = null,
        onHeaderClick: (() -> Unit)? = null,
        content: @Composable (TagModel?) -> Unit,
    ) {
        StackedCard(
            header = header,
            content = { cardModifier ->
                androidx.compose.material3.Card(
                    onClick = onClick,
                    modifier = cardModifier,
                    elevation = CardDefaults.cardElevation(defaultElevation = elevation),
                ) {
                    // The content receives whatever tagModel was passed, including null.
                    content(tagModel)
                }
            },
            modifier = modifier,
            onHeaderClick = onHeaderClick,
        )
    }

    /** A clickable card with its [title], when given, as the tag over its corner. */
    @Composable
    fun Clickable(onClick: () -> Unit, title: String? = null, content: @Composable () -> Unit) =
        LabelledCard(onClick = onClick, tagText = title, rowContent = content)

    /**
     * The card sits in a Box so that the tag can be drawn on top of it, aligned to the box's
     * corner.
     */
    @Composable
    fun LabelledCard(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        tagText: String? = null,
        tagColor: Color = Teal.Dark,
        tagIcon: TalaIconResource? = null,
        borderColor: Color? = null,
        elevation: Dp = Spacers.Small,
        rowContent: @Composable () -> Unit,
    ) {
        Box(modifier = modifier) {
            // The card fills the Box's width and takes the caller's elevation. A border is drawn
            // only when borderColor is non-null.
            androidx.compose.material3.Card(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Surface.CornerRadius),
                colors = CardDefaults.cardColors().copy(containerColor = White.Base),
                elevation = CardDefaults.cardElevation(defaultElevation = elevation),
                border = borderColor?.let { BorderStroke(Spacers.XSmall, it) },
            ) {
                rowContent()
            }

            // Label drawn over the top end corner of the card
            if (!tagText.isNullOrEmpty()) {
                // The tag row is drawn after the card inside the Box, so it paints over the card's
                // top end corner. Only its top end and bottom start corners are rounded, both by
                // Spacers.XXLarge. A null or empty tagText skips the tag entirely.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(
                            tagColor,
                            RoundedCornerShape(topEnd = Spacers.XXLarge, bottomStart = Spacers.XXLarge),
                        )
                        .padding(horizontal = Spacers.XXLarge, vertical = Spacers.Medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacers.Medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon comes before the text and is drawn only when tagIcon is non-null.
                    // It is always white at XXSmall size.
                    if (tagIcon != null) {
                        TalaIcons.Icon(tagIcon, TalaIconSize.XXSmall, color = Color.White)
                    }
                    TalaText.Text(tagText, color = TalaTextColor.White)
                }
            }
        }
    }

    @Composable
    fun Descriptive(
        model: DescriptiveCardModel,
        onClick: () -> Unit,
        modifier: Modifier,
        isExpanded: Boolean,
        alternateContent: (@Composable () -> Unit)? = null,
    ) {
        // The arguments are passed by position in the order DescriptiveCard.Card declares them.
        DescriptiveCard.Card(model, onClick, modifier, isExpanded, alternateContent)
    }

    @Composable
    fun StackedCard(
        header: (@Composable () -> Unit)?,
        content: @Composable (Modifier) -> Unit,
        modifier: Modifier,
        onHeaderClick: (() -> Unit)?,
    ) {
        // Without a header, content receives the caller's modifier directly and nothing else is
        // added.
        if (header == null) {
            content(modifier)
        } else {
            // With a header, the caller's modifier moves to the column. The content and the header
            // card are stacked top to bottom with a Spacers.XXXSmall gap.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(Spacers.XXXSmall),
            ) {
                // zIndex 2 against the header's 1 makes the content card draw above the header
                // card wherever they overlap, such as at their shadows.
                content(Modifier.fillMaxWidth().zIndex(2f))
                // Keying remember on onHeaderClick keeps the same lambda across recompositions
                // until the handler changes. A null handler still gives a clickable card whose
                // click does nothing.
                androidx.compose.material3.Card(
                    onClick = remember(onHeaderClick) { { onHeaderClick?.invoke() } },
                    modifier = Modifier.fillMaxWidth().zIndex(1f),
                    shape = RoundedCornerShape(Surface.CornerRadius),
                    colors = CardDefaults.cardColors().copy(containerColor = White.Base),
                    elevation = CardDefaults.cardElevation(defaultElevation = Elevations.XXLarge),
                ) {
                    header()
                }
            }
        }
    }

    /**
     * The leading and trailing slots receive a fresh Modifier, not the caller's modifier. A null
     * leading slot draws nothing in its place.
     */
    @Composable
    fun Small(
        title: DisplayText,
        description: DisplayText?,
        modifier: Modifier,
        leading: (@Composable (Modifier) -> Unit)?,
        trailing: @Composable (Modifier) -> Unit = {},
        onClick: (() -> Unit)?,
    ) {
        // SmallCard.SmallCard takes modifier last and slots in its row; a missing description
        // shows as empty text and a missing onClick as a click that does nothing.
        SmallCard.SmallCard(
            title,
            description ?: EmptyDisplayText,
            { leading?.invoke(Modifier) },
            { trailing(Modifier) },
            onClick ?: {},
            modifier,
        )
    }

    /**
     * The card itself does not react to isSelected. It only hands isSelected, cutout and
     * borderColor on to content, so content can draw in step with the ticket outline.
     */
    @Composable
    fun TicketCard(
        modifier: Modifier,
        isSelected: Boolean = false,
        accentColor: Color = Bone.Dark,
        cutout: Float? = null,
        borderColor: Color = Bone.Dark,
        containerColor: Color = Bone.Light,
        onClick: () -> Unit = {},
        content: @Composable (isSelected: Boolean, cutout: Float?, borderColor: Color) -> Unit,
    ) {
        // fillMaxWidth is chained after the caller's modifier. The TicketShape is built from
        // cutout, null included, and the same shape outlines the Borders.Thin border.
        androidx.compose.material3.Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = TicketShape(cutout),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = BorderStroke(Borders.Thin, borderColor),
        ) {
            content(isSelected, cutout, borderColor)
        }
    }
}
