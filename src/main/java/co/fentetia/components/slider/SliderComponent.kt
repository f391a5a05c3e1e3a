/*
 * Renders a Material slider that snaps to each entry of the model's item list. It reports the item
 * under the thumb while dragging and again when the drag ends. The thumb position lives in a
 * remembered float state, seeded from the selected item and re-synced by an effect whenever that
 * selection changes.
 */
package co.fentetia.components.slider

import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.components.slider.model.SliderModel
import co.fentetia.m3.theme.Palette
import kotlin.math.roundToInt

@Composable
fun TalaSliderComponent(
    model: SliderModel,
    onItemChangeFinished: (Any) -> Unit,
    onItemChanging: (Any) -> Unit,
    modifier: Modifier = Modifier,
    trackColor: Color = Palette.DarkGreen.Main,
    thumbColor: Color = Palette.Orange.Accent
) {
    val items = model.items
    require(items.isNotEmpty()) { "items list can not be empty" }
    require(items.size >= 2) { "list should have at least 2 items to select between" }

    val itemCount = remember(items) { items.size }
    val selectedItem = model.selectedItem

    // Calculate the initial slider position (index) based on the selected item
    val initialIndex: Int = selectedItem?.let { item ->
        items.indexOf(item).takeIf { it >= 0 } ?: 0 // Safely find the index or default to 0
    } ?: 0

    // This `remember` has no key, so a later change in `selectedItem` reaches the state only
    // through the `LaunchedEffect` below.
    val sliderPosition = remember { mutableFloatStateOf(initialIndex.toFloat()) }

    LaunchedEffect(selectedItem) {
        // A null selection, or an item not found in the list, maps to index 0.
        val selectedIndex = selectedItem?.let { item ->
            items.indexOf(item).takeIf { it >= 0 } ?: 0
        } ?: 0

        // Update slider position if it changed externally
        if (sliderPosition.value != selectedIndex.toFloat()) {
            sliderPosition.value = selectedIndex.toFloat()
        }
    }

    // With n items the range is 0 to n-1, and steps = n-2 adds the interior stops. For example, 4
    // items give stops 0, 1, 2 and 3. Drag values are rounded and clamped to a valid index before
    // lookup.
    Slider(
        value = sliderPosition.value,
        onValueChange = { value ->
            sliderPosition.value = value
            onItemChanging(items[value.roundToInt().coerceIn(0, itemCount - 1)])
        },
        modifier = modifier,
        enabled = true,
        valueRange = 0f..(itemCount - 1).toFloat(),
        steps = itemCount - 2,
        onValueChangeFinished = {
            onItemChangeFinished(items[sliderPosition.value.roundToInt().coerceIn(0, itemCount - 1)])
        },
        colors = SliderDefaults.colors(
            thumbColor = thumbColor,
            activeTrackColor = trackColor,
            inactiveTrackColor = trackColor,
            activeTickColor = trackColor,
            inactiveTickColor = trackColor
        )
    )
}
