package co.fentetia.m3.theme.elements

import androidx.compose.ui.graphics.Color
import collections.ItemCollection

public data class ProgressState(
    public val progressItemList: ItemCollection<ProgressState.ProgressItem>,
) {
    /**
     * Each item pairs a progress value with the color used to draw it.
     */
    public data class ProgressItem(val progress: Float, val color: Color)
}
