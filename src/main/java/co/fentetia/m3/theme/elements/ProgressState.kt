package co.fentetia.m3.theme.elements

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

public data class ProgressState(
    public val progressItems: ImmutableList<ProgressState.ProgressItem>,
) {
    /**
     * Each item pairs the color used to draw it with its progress value.
     */
    public data class ProgressItem(val color: Color, val progress: Float)
}
