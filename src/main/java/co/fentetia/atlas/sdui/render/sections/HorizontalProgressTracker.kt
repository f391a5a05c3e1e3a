/*
 * Renders a server-driven horizontal tracker: a row of step cells, each optionally followed by a
 * connector image, drawn over an optional background. RenderInternal builds the outer box and
 * background, reads the available width, then shifts the row so the cell at index progress sits at
 * the horizontal centre. ItemCell draws each step's icon and optional label, and Connector draws
 * the image after a step. The offset math assumes every cell is stepSize wide and every connector
 * is trackHeight wide, so those widths must stay in step with the sizes set in ItemCell and the
 * width passed to Connector.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundImage
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.applyBackground
import co.fentetia.atlas.sdui.domain.models.HorizontalProgressTrackerItem
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.previewableAsyncImage
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * progress is a zero-based index into nodes; a null or out-of-range value leaves the row unshifted
 * rather than failing.
 */
class HorizontalProgressTracker(
    id: Int,
    val nodes: List<HorizontalProgressTrackerItem>,
    val progress: Int?,
    private val background: BackgroundData?,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(UiNodeType.HorizontalProgressTracker.name, id, testTag), HasWeight {
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: ActionSink) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .applyBackground(background)
                .clipToBounds()
                .padding(vertical = Spacers.Medium)
                .debugTestTag("${testTag}_container_box"),
        ) {
            // Drawn first, so it sits beneath the track, and matchParentSize keeps the image from
            // changing the box's measured size.
            background?.backgroundImage?.let { url ->
                BackgroundImage(
                    Modifier.matchParentSize().debugTestTag("${testTag}_background_image"),
                    url,
                )
            }
            // BoxWithConstraints supplies maxWidth, the width the centring is measured against.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().align(Alignment.Center)) {
                // Shifts the row so that the current step is centred in the available width
                val progressIdx = progress?.takeIf { it in nodes.indices }
                val rowOffset = if (progressIdx != null) {
                    // Each connector follows its own item, so counting connectors among the first
                    // progressIdx items gives exactly the connectors left of the current cell.
                    val connectorsBeforeProgress = nodes.take(progressIdx).count { it.connectorIconUrl != null }
                    // Example: with stepSize 80dp, trackHeight 24dp, progressIdx 2, one connector
                    // before it and maxWidth 360dp, the centre is 160 + 24 + 40 = 224dp and the
                    // offset is 180 − 224 = −44dp.
                    val progressCenterX = (progressIdx * stepSize) +
                            (connectorsBeforeProgress * trackHeight) +
                            (stepSize / 2f)
                    (maxWidth / 2f) - progressCenterX
                } else 0.dp

                Row(
                    modifier = Modifier.offset(x = rowOffset).debugTestTag("${testTag}_track_row"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    nodes.forEachIndexed { index, item ->
                        ItemCell(item, "${testTag}_item_$index")
                        // A connector is added after any item that has a URL, including the last
                        // one, and its width feeds the offset math above.
                        item.connectorIconUrl?.let { url ->
                            Connector(url, trackHeight, "${testTag}_connector_$index")
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ItemCell(
        item: HorizontalProgressTrackerItem,
        testTagPrefix: String,
    ) {
        // Falls back to a rectangle when the item has no background or shape, so the shadow still
        // gets an outline.
        val shape = item.background?.shape?.toComposeShape()
            ?: InternalShape.Rectangle.toComposeShape()
        Box(
            modifier = Modifier
                .width(stepSize)
                .wrapContentHeight()
                .let {
                    // The shadow uses the same shape as the background so its outline matches;
                    // items with zero or negative elevation get none.
                    if (item.elevation > 0) it.shadow(item.elevation.dp, shape)
                    else it
                }
                .applyBackground(item.background)
                .debugTestTag("${testTagPrefix}_box"),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .debugTestTag("${testTagPrefix}_content")
                    .padding(vertical = Spacers.Medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                co.fentetia.m3.theme.util.previewableAsyncImage(
                    model = item.iconUrl,
                    modifier = Modifier.size(iconSize).debugTestTag("${testTagPrefix}_icon"),
                    backgroundPreviewColor = boneColor,
                )
                // The spacer and label appear only when a label exists, styled as Caption unless
                // the item sets a style.
                item.label?.let { label ->
                    TalaSpacer.WidthSpacer(
                        modifier = Modifier.debugTestTag("${testTagPrefix}_label_space"),
                    )
                    (item.labelTextStyle ?: TalaTextStyle.Caption).RenderText(
                        text = label,
                        modifier = Modifier.debugTestTag("${testTagPrefix}_label"),
                    )
                }
            }
        }
    }

    /**
     * The box is width by stepSize and centres an image scaled to fill its width; RenderInternal
     * passes trackHeight as the width.
     */
    @Composable
    private fun Connector(url: String, width: Dp, testTag: String) {
        Box(
            modifier = Modifier
                .width(width)
                .height(stepSize)
                .debugTestTag("${testTag}_container"),
            contentAlignment = Alignment.Center,
        ) {
            co.fentetia.m3.theme.util.previewableAsyncImage(
                model = url,
                modifier = Modifier.fillMaxWidth().debugTestTag("${testTag}_image"),
                contentScale = ContentScale.FillWidth,
                backgroundPreviewColor = tealColor,
            )
        }
    }
}
