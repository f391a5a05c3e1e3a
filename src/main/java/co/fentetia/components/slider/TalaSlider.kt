package co.fentetia.components.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.DarkGreen
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.Palette.Teal
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt

/**
 * Take a look at [TalaSliderComponentDefaults] for
 * help with available theming parameters.
 */
object TalaSlider {
    @Composable
    fun SliderThumb(thumbColor: Color) {
        // The shadow and the fill both use CircleShape, so the elevation follows the round thumb
        // rather than a square box.
        Box(
            modifier =
                Modifier
                    .shadow(elevation = TalaSliderComponentDefaults.ThumbElevation, shape = CircleShape)
                    .size(TalaSliderComponentDefaults.ThumbSize)
                    .background(color = thumbColor, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(TalaSliderComponentDefaults.ThumbGripSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Draws two grip bars side by side, separated by ThumbGripSpacing.
                repeat(2) {
                    // The corner radius equals the bar width, so each bar has fully rounded ends.
                    Box(
                        modifier =
                            Modifier
                                .width(TalaSliderComponentDefaults.ThumbGripWidth)
                                .height(TalaSliderComponentDefaults.ThumbGripHeight)
                                .background(
                                    color = Orange.Main,
                                    shape = RoundedCornerShape(TalaSliderComponentDefaults.ThumbGripWidth),
                                ),
                    )
                }
            }
        }
    }

    @Composable
    fun Header(header: DisplayText?) {
        // Nothing is drawn, and no bottom padding is added, when header is null.
        header?.let {
            TalaText.Body(
                text = header.getText(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacers.Medium),
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun MinMaxLabels(minLabel: DisplayText?, maxLabel: DisplayText?) {
        // When both labels are null the row is left out, so no top padding is added under the
        // slider.
        if (minLabel != null || maxLabel != null) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacers.Small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                minLabel?.let {
                    TalaText.Body(
                        text = minLabel.getText(),
                    )
                }
                maxLabel?.let { TalaText.Body(text = maxLabel.getText()) }
            }
        }
    }

    /**
     * Maps to [TalaSliderModel]
     */
    @Composable
    fun <T : Any> Primary(
        model: TalaSliderModel<T>,
        onItemPreSelected: (T) -> Unit,
        onItemSelected: (T) -> Unit,
        modifier: Modifier = Modifier,
        minLabel: DisplayText? = null,
        maxLabel: DisplayText? = null,
        header: DisplayText? = null,
        activeColor: Color = Teal.Main,
    ) {
        val (items, selectedItem) = model
        require(items.isNotEmpty()) { "items list can not be empty" }
        // At least two items are required: steps is itemCount - 2 and must not be negative, and
        // the range 0..itemCount-1 would collapse to a single point with a zero divisor in the
        // track fraction.
        val itemCount = remember(items) { items.size }
        require(itemCount >= 2) { "list should have at least 2 items to select between" }

        // Find the index of the selected item, defaulting to 0
        // Ensure we always have a valid index (0..itemCount-1) for the slider to select one of the items
        val selectedIndex = selectedItem?.let { items.indexOf(it).takeIf { index -> index >= 0 } ?: 0 } ?: 0
        // Slider position must be Float for 0..itemCount-1 range (needed for fillMaxWidth fraction)
        val sliderPosition = remember { mutableFloatStateOf(selectedIndex.toFloat()) }

        // Update slider position when selectedItem prop changes (from parent)
        LaunchedEffect(selectedItem) {
            // Uses the same fallback as the initial index, so a null selection or one not found in
            // items moves the thumb to index 0.
            val newIndex = selectedItem?.let { items.indexOf(it).takeIf { index -> index >= 0 } ?: 0 } ?: 0
            // Writes only when the index differs, so re-running for the same item leaves the
            // current thumb position alone.
            if (sliderPosition.floatValue != newIndex.toFloat()) {
                sliderPosition.floatValue = newIndex.toFloat()
            }
        }

        // Children stack from the top: header, selected label, spacer, slider, then min/max
        // labels.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier,
        ) {
            Header(header = header)
            // The label comes from the model, not the slider position, so it changes only after
            // the parent supplies a new model.
            SelectedLabel(selectedLabel = model.selectedItemFormatted)

            TalaSpacer.Default()

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onItemPreSelected fires on every position change while dragging; onItemSelected
                // fires once on release and reads the latest state value, so it gets the position
                // where the drag ended.
                PrimarySlider(
                    sliderPosition = sliderPosition.floatValue,
                    onSliderPositionChange = { newPosition ->
                        sliderPosition.floatValue = newPosition
                    },
                    // Report final selection when user lifts finger
                    onValueChangeFinished = {
                        // Round to nearest integer and clamp to valid index range (0..itemCount-1)
                        val finalIndex = sliderPosition.floatValue.roundToInt().coerceIn(0, itemCount - 1)
                        onItemSelected(items[finalIndex])
                    },
                    itemCount = itemCount,
                    onItemPreSelected = onItemPreSelected,
                    items = items,
                    activeColor = activeColor,
                )

                // The min and max labels sit below the slider track, at its left and right edges.
                MinMaxLabels(minLabel, maxLabel)
            }
        }
    }

    /**
     * Worked example: 5 items gives steps = 3 and valueRange 0f..4f, so the thumb snaps to 0, 1,
     * 2, 3 or 4. A position of 2f fills half the track (2 / 4 = 0.5).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun <T : Any> PrimarySlider(
        sliderPosition: Float,
        onSliderPositionChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        itemCount: Int,
        onItemPreSelected: (T) -> Unit,
        items: ImmutableList<T>,
        activeColor: Color = Teal.Main,
    ) {
        // For N items (0..N-1), we need N-2 steps between endpoints (valueRange: 0..N-1)
        // With endpoints at 0 and N-1, and steps in between, we get exactly N positions
        val steps = itemCount - 2
        // Value range: 0f to itemCount-1 for item index selection
        val valueRange = 0f..(itemCount - 1).toFloat()
        // Calculate progress fraction for active track fill
        // Map 0..(itemCount-1) to 0..1 for fraction calculation
        val progressFraction = (sliderPosition / (itemCount - 1).toFloat()).coerceIn(0f, 1f)

        // Track and active track are drawn manually, behind the Slider
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Inactive Track (behind slider, full width)
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(TalaSliderComponentDefaults.TrackHeight)
                        .background(
                            color = DarkGreen.Main,
                            shape = RoundedCornerShape(TalaSliderComponentDefaults.TrackHeight),
                        ),
            )

            // Active Track (fills from left to thumb position)
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(progressFraction)
                        .height(TalaSliderComponentDefaults.TrackHeight)
                        .background(
                            color = activeColor,
                            shape = RoundedCornerShape(TalaSliderComponentDefaults.TrackHeight),
                        ),
            )

            // Slider with thumb only (track drawing provided by composables above)
            Slider(
                value = sliderPosition,
                onValueChange = { newPosition ->
                    onSliderPositionChange(newPosition)
                    // Report pre-selection (immediate feedback during dragging)
                    // Round to nearest integer and clamp to valid index range (0..itemCount-1)
                    val newIndex = newPosition.roundToInt().coerceIn(0, itemCount - 1)
                    onItemPreSelected(items[newIndex])
                },
                modifier = Modifier.fillMaxWidth(),
                steps = steps,
                onValueChangeFinished = onValueChangeFinished,
                valueRange = valueRange,
                thumb = {
                    SliderThumb(thumbColor = Color.White)
                },
                // Invisible track overlaid on top (thumb is drawn on top of this, so it remains visible)
                track = {
                    Spacer(modifier = Modifier.size(TalaSliderComponentDefaults.TrackHeight))
                },
            )
        }
    }

    @Composable
    fun SelectedLabel(selectedLabel: DisplayText) {
        TalaText.Title(
            text = selectedLabel.getText(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
