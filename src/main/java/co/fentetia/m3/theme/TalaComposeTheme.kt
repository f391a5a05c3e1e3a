package co.fentetia.m3.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Supplies typography, palette and spacing to everything composed inside content.
 */
@Composable
fun TalaTheme(
    content: @Composable () -> Unit
) {
    val typography = createTalaTypography()
    // Descendants read these locals, and they get defaults outside this provider.
    CompositionLocalProvider(
        values = *arrayOf(
            LocalTalaTypography provides typography,
            localPalette provides palette,
            localSpacerDimensions provides spacerDimensions,
        ),
        content = { content() },
    )
}
