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
            LocalSpacerDimensions provides spacerDimensions,
        ),
        content = { content() },
    )
}

/**
 * The app's theme under the name that its screens use: the same as TalaTheme.
 */
@Composable
fun TalaComposeTheme(content: @Composable () -> Unit) {
    TalaTheme(content)
}
