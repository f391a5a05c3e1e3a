/*
 * Renders a server-driven card that shows a text column beside an image and forwards its optional
 * action when tapped. RenderInternal puts a row inside a card. The companion TextColumn fills two
 * of the row's three shares and an asynchronously loaded image fills the third. Every debug test
 * tag is testTag plus a suffix, so changing testTag renames all child tags together.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.previewableAsyncImage

/**
 * Text and image padding default to the values in MediumCardDefaults. internalTextColor colours
 * only the title and description.
 */
data class MediumCard(
    override val localId: Int = 1,
    val title: String,
    val description: String,
    val actionText: String,
    val image: String,
    val action: Action? = null,
    override val weight: Weight? = null,
    override val testTag: String = "MediumCard",
    val internalTextColor: InternalTextColor = InternalTextColor.Green50,
    val contentScale: ImageContentScale = ImageContentScale.Fit,
    val textPadding: InternalPadding = MediumCardDefaults.defaultTextPadding,
    val imagePadding: InternalPadding = MediumCardDefaults.defaultImagePadding
) : UiNode(UiNodeType.MediumCard.name, localId, testTag), HasWeight {

    /**
     * The caller's modifier applies only to the outer card. The row, column and image each start
     * from a fresh Modifier.
     */
    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: (Action) -> Unit,
    ) {
        // Every tap reaches onClick, but actionSink runs only when action is non-null, so a card
        // without an action is clickable yet does nothing.
        TalaCard.Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.standard)
                .debugTestTag("${testTag}_container_card"),
            onClick = {
                action?.let(actionSink)
            },
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height, which gives the image's fillMaxHeight a bounded height matching the text
            // column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .debugTestTag("${testTag}_info_row"),
                horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.standard),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 2 and 1 split the width left after the spacedBy gap, so the text gets
                // two shares and the image one.
                TextColumn(
                    this@MediumCard,
                    modifier = Modifier.weight(2f)
                )
                // make sure that image always takes up 1/3 of the card

                val imageRequest = rememberAsyncImageRequest(image)
                val composeContentScale = contentScale.toComposeScale()
                // The padding is applied inside the weighted slot, so imagePadding shrinks the
                // picture, not its share of the row.
                previewableAsyncImage(
                    imageRequest,
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(imagePadding.rememberPaddingValues())
                        .debugTestTag("${testTag}_image"),
                    title,
                    contentScale = composeContentScale,
                    alignment = Alignment.Center
                )

            }
        }
    }

    companion object {

        /**
         * It is kept in the companion and takes the card explicitly, so it reads text, colour,
         * padding and testTag from whichever card is passed.
         */
        @Composable
        fun TextColumn(
            card: MediumCard,
            modifier: Modifier = Modifier
        ) {
            val internalTextColor = card.internalTextColor
            val testTag = card.testTag
            Column(
                modifier = modifier
                    .padding(card.textPadding.rememberPaddingValues())
                    .debugTestTag("${testTag}_text_column"),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.standard),
                horizontalAlignment = Alignment.Start
            ) {
                TalaText.OverlineText(
                    text = card.title,
                    modifier = Modifier.debugTestTag("${testTag}_title_text"),
                    color = internalTextColor.talaTextColor
                )

                TalaText.Text(
                    text = card.description,
                    modifier = Modifier.debugTestTag("${testTag}_description_text"),
                    color = internalTextColor.talaTextColor
                )

                // Unlike the title and description, the action text ignores internalTextColor and
                // always uses PrimaryClickable.
                TalaText.ButtonText(
                    text = card.actionText,
                    modifier = Modifier.debugTestTag("${testTag}_action_text"),
                    color = TalaTextColor.PrimaryClickable
                )
            }
        }
    }
}
