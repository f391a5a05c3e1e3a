/*
 * Defines the app's Compose text styles on a Lexend font family with four weights. Two bases feed
 * them: helper, which is SemiBold with no size, for the headline and title styles, and bodyLarge
 * for everything else. Each style is a copy of one base with its size, weight, color or line
 * height overridden. TalaComposeTheme maps only a subset of these styles into the Material
 * Typography.
 */
package co.fentetia.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import mx.com.tala.R

object TextStyles {

    /**
     * Bold, which labelLarge and largeStyle use, has no file here, so Compose resolves it from the
     * listed weights.
     */
    private val font = FontFamily(
        Font(R.font.lexend_light, FontWeight.Light),
        Font(R.font.lexend_medium, FontWeight.Medium),
        Font(R.font.lexend_regular, FontWeight.Normal),
        Font(R.font.lexend_semibold, FontWeight.SemiBold),
    )

    /**
     * Has no fontSize of its own; each title copy adds only a size, so titleLarge, for example, is
     * SemiBold at 24.sp.
     */
    private val helper = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontFamily = font,
    )

    val headlineLarge =
        helper.copy(
            fontSize = Dimensions.TextSize.headlineSize,
        )

    val titleLarge =
        helper.copy(
            fontSize = Dimensions.TextSize.titleLargeSize,
        )

    val titleMedium =
        helper.copy(
            fontSize = Dimensions.TextSize.titleMediumSize,
        )

    val titleSmall =
        helper.copy(
            fontSize = Dimensions.TextSize.titleSmallSize,
        )

    /**
     * Base for all remaining styles; each copies it through copy() and overrides only the listed
     * fields, so edits here reach all of them.
     */
    val bodyLarge =
        TextStyle(
            fontSize = Dimensions.TextSize.bodyLargeSize,
            fontWeight = FontWeight.W400,
            fontFamily = font,
        )

    /**
     * Same 16.sp size as bodyLarge, with only the weight raised to SemiBold; the theme uses it as
     * the button style.
     */
    val regularStyle = bodyLarge.copy(
        fontWeight = FontWeight.SemiBold,
    )

    val greyBodyLarge = bodyLarge.copy(
        color = Color(0xFF9B9B9B),
    )

    val labelSmall = bodyLarge.copy(
        fontSize = Dimensions.TextSize.labelSmallSize,
    )

    val bodyMedium = bodyLarge.copy(
        fontSize = Dimensions.TextSize.bodyMediumSize,
    )

    val labelLarge = bodyLarge.copy(
        fontSize = Dimensions.TextSize.labelLargeSize,
        fontWeight = FontWeight.Bold,
        lineHeight = Dimensions.LineHeight.largeLineHeight,
    )

    val labelMedium = bodyLarge.copy(
        fontSize = Dimensions.TextSize.labelMediumSize,
        fontWeight = FontWeight.Medium,
        lineHeight = Dimensions.LineHeight.mediumLineHeight,
    )

    val caption = bodyLarge.copy(
        fontSize = Dimensions.TextSize.captionSize,
        fontWeight = FontWeight.Medium,
        lineHeight = Dimensions.LineHeight.smallLineHeight,
    )

    /**
     * smallStyle and largeStyle both use bodyMediumSize (14.sp) with a 16.sp line height and
     * differ only in weight, Normal against Bold.
     */
    val smallStyle = bodyLarge.copy(
        fontSize = Dimensions.TextSize.bodyMediumSize,
        fontWeight = FontWeight.Normal,
        lineHeight = Dimensions.LineHeight.standardLineHeight,
    )

    val largeStyle = bodyLarge.copy(
        fontSize = Dimensions.TextSize.bodyMediumSize,
        fontWeight = FontWeight.Bold,
        lineHeight = Dimensions.LineHeight.standardLineHeight,
    )

    val mediumStyle = bodyLarge.copy(
        fontSize = Dimensions.TextSize.largeSize,
        fontWeight = FontWeight.Medium,
        lineHeight = Dimensions.LineHeight.normalLineHeight,
    )
}
