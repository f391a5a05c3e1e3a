/*
 * Renders a server-driven credit chart: a full-width box with a 1.1 aspect ratio and an optional
 * background, with a lazy list of steps anchored to its bottom-left corner. Each step produces an
 * icon-and-description row, then a progress segment that `ProgressBarIcon` draws. That segment is
 * a bar image with a label overlaid, or only the label when the step has no bar URL.
 * `CreditLimitLabel` draws a green pill only when the step carries label text. Every element's
 * test tag is built from the node's `testTag` plus the step index, so each nested element gets a
 * distinct tag.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundImage
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.applyBackground
import co.fentetia.atlas.sdui.domain.models.CreditChartStep
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.previewableAsyncImage
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * Steps in `items` are drawn top to bottom in list order; `backgroundData` feeds both the box
 * background and the image layer.
 */
class CreditChart(
    version: Int,
    val items: List<CreditChartStep>,
    val backgroundData: BackgroundData?,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(UiNodeType.CreditChart.name, version, testTag),
    HasWeight {

    @Composable
    override fun RenderInternal(
        modifier: Modifier,
        actionSink: (Action) -> Unit,
    ) {
        // `aspectRatio(1.1f)` comes after the width, so height is width divided by 1.1: a
        // 330dp-wide box is 300dp tall. `applyBackground` comes after sizing, so it paints the
        // whole sized area.
        Box(
            modifier =
                modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1.1f)
                    .applyBackground(backgroundData)
                    .debugTestTag("${testTag}_container_box"),
        ) {
            // `matchParentSize` stops the image from affecting the box's size. It is emitted
            // before the list, so it is drawn behind the steps.
            BackgroundImage(
                modifier =
                    Modifier
                        .matchParentSize()
                        .debugTestTag("${testTag}_background_image"),
                backgroundImage = backgroundData?.backgroundImage,
            )
            // Padding follows `fillMaxWidth(.55f)`, so the start inset is taken out of that 55%.
            // The list's height wraps its content up to the box height, so a short list sits
            // against the bottom edge.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth(.55f)
                        .padding(start = Dimensions.Spacers.large)
                        .align(Alignment.BottomStart)
                        .debugTestTag("${testTag}_steps_lazy_column"),
            ) {
                // One lazy item holds both the step row and its progress segment, so step i's bar
                // lies between step i and step i+1. The index is used only in test tags.
                itemsIndexed(items) { index, item ->
                    CreditStepItemRow(
                        item = item,
                        testTagPrefix = "${testTag}_step_$index",
                    )
                    ProgressBarIcon(
                        item = item,
                        testTagPrefix = "${testTag}_progress_bar_$index",
                    )
                }
            }
        }
    }

    /**
     * Draws one step: a fixed `StepIconSize` square holding the state icon, a spacer, then the
     * description. The style falls back to `Caption` when the step gives none.
     */
    @Composable
    private fun CreditStepItemRow(
        item: CreditChartStep,
        testTagPrefix: String,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .debugTestTag("${testTagPrefix}_container_row"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier
                        .size(StepIconSize)
                        .debugTestTag("${testTagPrefix}_icon_container_box"),
                contentAlignment = Alignment.Center,
            ) {
                previewableAsyncImage(
                    item.stateImageIconUrl,
                    Modifier
                        .fillMaxSize()
                        .debugTestTag("${testTagPrefix}_icon"),
                    backgroundPreviewColor = StepIconPreviewColor,
                )
            }
            TalaSpacer.Spacer(
                modifier = Modifier.debugTestTag("${testTagPrefix}_space_between_image_and_text"),
            )
            (item.descriptionTextStyle ?: TalaTextStyle.Caption).RenderText(
                item.description,
                Modifier.debugTestTag("${testTagPrefix}_description_text"),
            )
        }
    }

    /**
     * With a bar URL, the bar and label share one box. Without one, only the label is drawn, and
     * it draws nothing when `labelText` is null.
     */
    @Composable
    private fun ProgressBarIcon(
        item: CreditChartStep,
        testTagPrefix: String,
    ) {
        // The `let` block returns the Box call's Unit, which is non-null, so the elvis branch runs
        // only when `progressBarIconUrl` is null.
        item.progressBarIconUrl?.let {
            // The progress bar is taller when the step shows a label
            val progressBarHeight =
                if (item.labelText.isNullOrEmpty()) ProgressBarHeight else ProgressBarWithLabelHeight
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .debugTestTag("${testTagPrefix}_container_box"),
            ) {
                // The bar box has the same width as the step icon, so the bar lines up under the
                // icon column. `FillWidth` scales the image to that width.
                Box(
                    modifier =
                        Modifier
                            .width(StepIconSize)
                            .height(progressBarHeight)
                            .debugTestTag("${testTagPrefix}_step_progress_image_container_box"),

                    contentAlignment = Alignment.Center,
                ) {
                    previewableAsyncImage(
                        it,
                        Modifier
                            .fillMaxSize(1f)
                            .debugTestTag("${testTagPrefix}_step_progress_image"),
                        contentScale = ContentScale.FillWidth,
                        backgroundPreviewColor = ProgressBarPreviewColor,
                    )
                }
                // Box children stack at the top-start by default, so the label is laid over the
                // bar's top edge rather than below it.
                CreditLimitLabel(
                    item = item,
                    testTagPrefix = "${testTagPrefix}_credit_limit_label",
                )
            }
        } ?: CreditLimitLabel(
            item = item,
            testTagPrefix = "${testTagPrefix}_credit_limit_label",
        )
    }

    @Composable
    private fun CreditLimitLabel(
        item: CreditChartStep,
        testTagPrefix: String,
    ) {
        // A null label draws nothing. The offset moves the pill up and left by the small radius,
        // so its square corner tucks against the bar.
        item.labelText?.let { labelText ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .offset(
                            x = -Dimensions.Radius.small,
                            y = -Dimensions.Radius.small,
                        ).debugTestTag("${testTagPrefix}_container_row"),
            ) {
                // This spacer matches the icon width, so the pill starts just right of the bar.
                Spacer(
                    modifier =
                        Modifier
                            .width(StepIconSize)
                            .debugTestTag("${testTagPrefix}_top_space"),
                )
                // Only three corners are rounded; the square top-start corner makes the pill read
                // as a tab pointing back at the bar.
                Row(
                    modifier =
                        Modifier
                            .background(
                                color = Palette.DarkGreen.primary,
                                shape =
                                    RoundedCornerShape(
                                        topEnd = Dimensions.Radius.small,
                                        bottomEnd = Dimensions.Radius.small,
                                        bottomStart = Dimensions.Radius.small,
                                    ),
                            ).padding(
                                horizontal = Dimensions.Spacers.medium,
                                vertical = Dimensions.Spacers.small,
                            ).debugTestTag("${testTagPrefix}_label_text_container_row"),
                ) {
                    TalaTextStyle.Subheader2.RenderText(
                        labelText,
                        Modifier.debugTestTag("${testTagPrefix}_label_text"),
                        TalaTextColor.White,
                    )
                }
            }
        }
    }
}
