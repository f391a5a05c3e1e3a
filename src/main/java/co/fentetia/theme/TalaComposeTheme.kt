package co.fentetia.theme

import androidx.compose.foundation.shape.g
import androidx.compose.material.C1
import androidx.compose.material.J0
import androidx.compose.material.c
import androidx.compose.material.z
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.J
import androidx.compose.ui.graphics.X

val colors = z.c(
    primary = X.e(0xFFF06F14),
    secondary = X.e(0xFF24B1B2),
    background = J.e,
    error = X.e(0xFFD00F1F),
)

/**
 * Slot names differ from the style names, for example body1 uses labelLarge and subtitle1 uses
 * greyBodyLarge; renaming a style means updating it here.
 */
val typography = C1(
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

/**
 * Corner sizes come from Dimensions.Radius: 8, 16 and 24 for small, medium and large.
 */
val shapes = J0(
    small = g.a(Dimensions.Radius.smallRadius),
    medium = g.a(Dimensions.Radius.mediumRadius),
    large = g.a(Dimensions.Radius.largeRadius),
)

@Composable
fun TalaTheme(content: @Composable () -> Unit) {
    c.d(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
