package co.fentetia.thirdpartykyc.config.presentation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.Dimensions.Elevations
import co.fentetia.m3.theme.Palette.White

/**
 * Data class that holds the configuration for the toolbar that can change theme values.
 */
@Immutable
data class ToolbarUIConfig(
    val showBackIcon: Boolean = true,
    val showCloseIcon: Boolean = false,
    val toolbarElevation: Dp = Elevations.toolbar,
    val toolbarBackgroundColor: Color = White.color
)
