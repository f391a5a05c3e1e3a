/*
 * Builds the app's Material theme from a light color palette, a typography taken from TextStyles
 * and rounded shapes taken from Dimensions.Radius, and applies them through TalaTheme.
 */
package co.fentetia.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val colors = lightColors(
    primary = Color(0xFFF06F14),
    secondary = Color(0xFF24B1B2),
    background = Color.White,
    error = Color(0xFFD00F1F),
)

/**
 * Maps Material slots onto TextStyles. For example, body1 is labelLarge (16.sp, Bold, 20.sp line
 * height), and button is regularStyle (16.sp, SemiBold).
 */
val typography = Typography(
    h1 = TextStyles.headlineLarge,
    h2 = TextStyles.titleLarge,
    h3 = TextStyles.titleMedium,
    h4 = TextStyles.titleSmall,
    subtitle1 = TextStyles.greyBodyLarge,
    subtitle2 = TextStyles.labelSmall,
    body1 = TextStyles.labelLarge,
    body2 = TextStyles.labelMedium,
    button = TextStyles.regularStyle,
    caption = TextStyles.caption,
)

val shapes = Shapes(
    small = RoundedCornerShape(Dimensions.Radius.smallRadius),
    medium = RoundedCornerShape(Dimensions.Radius.mediumRadius),
    large = RoundedCornerShape(Dimensions.Radius.largeRadius),
)

/**
 * Wrap composables in TalaTheme so that MaterialTheme.colors, typography and shapes resolve to the
 * values above.
 */
@Composable
fun TalaTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
