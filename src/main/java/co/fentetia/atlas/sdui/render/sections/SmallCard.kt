/*
 * Renders a server-driven card node as a full-width clickable card that holds a row with a
 * remotely loaded icon, a text column and an optional arrow. RenderInternal builds the card and
 * row, then calls SmallCardText inside the row's scope so the column can take a weight. A click
 * passes the node's action, if it has one, to the supplied action sink. Every child gets a test
 * tag built from testTag. The column always shows the title, then either a key/value subtitle row
 * or the key alone when subTitle is null.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import coil3.compose.AsyncImage
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.modifier.iconModifier
import org.jetbrains.compose.resources.painterResource
import galbelio.atlas.sdui.domain.generated.resources.Res
import galbelio.atlas.sdui.domain.generated.resources.ic_arrow

/**
 * The node type string is fixed to UiNodeType.SmallCard.name and passed to UiNode together with
 * localID and testTag.
 */
class SmallCard(
    localID: Int,
    val icon: String,
    val title: String,
    val subTitleKey: String,
    val subTitle: String?,
    val hasArrow: Boolean,
    private val action: Action?,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(UiNodeType.SmallCard.name, localID, testTag),
    HasWeight {

    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: ActionSink) {
        // fillMaxWidth(1f) keeps whatever the caller's modifier set and makes the card take the
        // full width its parent allows.
        val containerModifier = modifier.fillMaxWidth(1f)
            .debugTestTag("${testTag}_container_card")
        // Keyed on actionSink and this node, so recomposition reuses the same click lambda; a null
        // action sends nothing.
        val onClick = remember(actionSink, this) { { action?.let { actionSink(it) } } }
        TalaCard(
            onClick,
            containerModifier
        ) {
            // The two-value padding is horizontal then vertical, so the sides get Spacers.medium
            // and the top and bottom get Spacers.large.
            val rowModifier = Modifier.padding(Spacers.medium, Spacers.large)
                .debugTestTag("${testTag}_row")
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon string is turned into an image request by rememberAsyncImageRequest,
                // and title serves as the content description for both the icon and the arrow.
                val iconModel = rememberAsyncImageRequest(icon)
                AsyncImage(iconModel, title, iconModifier.debugTestTag("${testTag}_icon"))
                // SmallCardText is a RowScope extension so that it can call weight(1f).
                SmallCardText("${testTag}_small_card_text")
                // The arrow is drawn only when hasArrow is true.
                if (hasArrow) {
                    val arrowPainter = painterResource(Res.drawable.ic_arrow)
                    Image(arrowPainter, title, Modifier.debugTestTag("${testTag}_arrow_icon"))
                }
            }
        }

    }

    @Composable
    fun RowScope.SmallCardText(
        prefixTestTag: String,
        modifier: Modifier = Modifier,
    ) {
        // weight(1f) gives the column all the row width left after the icon and the arrow, so long
        // text stays between them instead of pushing the arrow out.
        val columnModifier = modifier.padding(start = Spacers.medium).weight(1f)
            .debugTestTag("${prefixTestTag}_container_column")
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(Spacers.medium),
            horizontalAlignment = Alignment.Start
        ) {
            val cardTitleModifier = Modifier
            TalaText.SubtitleText(
                modifier = cardTitleModifier.debugTestTag("${prefixTestTag}_title_text"),
                text = title,
            )
            // The elvis branch runs only when subTitle is null, because when it is non-null the
            // let block returns Unit, which is not null.
            subTitle?.let {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(Spacers.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Key and value texts share the first text baseline
                    val keyModifier = Modifier.alignByBaseline()
                        .debugTestTag("${prefixTestTag}_subtitle_key_text")
                    TalaText.TitleText(
                        modifier = keyModifier,
                        text = subTitleKey,
                    )
                    val valueModifier = Modifier.alignByBaseline()
                        .debugTestTag("${prefixTestTag}_subtitle_value_text")
                    TalaText.SubtitleText(
                        modifier = valueModifier,
                        text = it,
                    )
                }
            } ?: run {
                // With no subtitle value, subTitleKey is shown alone under the same test tag the
                // key uses in the paired layout, so tests find it in either case.
                TalaText.TitleText(
                    modifier = cardTitleModifier.debugTestTag("${prefixTestTag}_subtitle_key_text"),
                    text = subTitleKey,
                )
            }
        }
    }
}
