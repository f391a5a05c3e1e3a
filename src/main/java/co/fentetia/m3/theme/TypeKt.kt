/*
 * Builds one app-wide set of Compose text styles and exposes it two ways: directly through
 * getTypography, and through a static composition local whose default is that same set. Every
 * style starts from TextStyle.Default and shares one font family with four weights, so the styles
 * differ only in weight, size, line height and, for labelMedium, an underline. Sizes come from
 * KycItem and line heights from BaseViewModel2.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import fonts.FontResources

/**
 * Maps each of the four bundled font resources to its weight so that one family serves every style
 * below.
 */
private val fontFamily = FontFamily(
    Font(FontResources.thin, weight = FontWeight.Thin),
    Font(FontResources.medium, weight = FontWeight.Medium),
    Font(FontResources.regular, weight = FontWeight.Normal),
    Font(FontResources.semiBold, weight = FontWeight.SemiBold)
)

/**
 * The default lambda runs only when the local is read with no provider above it, so it can refer
 * to typography, which is declared further down. Because the local is static, providing a new
 * value recomposes the whole subtree, not just the readers.
 */
private val localTypography = staticCompositionLocalOf { getTypography }

/**
 * Exposed as the provider-capable type so callers can supply a different Typography2 through
 * CompositionLocalProvider.
 */
val getLocalTypography: ProvidableCompositionLocal<Typography2> get() = localTypography

/**
 * Six styles share KycItem.bodySize and BaseViewModel2.defaultLineHeight and differ only by weight
 * or, for labelMedium, an underline. The three display styles and titleLarge each take their own
 * size and line height.
 */
private val typography = Typography2(
    displayLarge = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.displayLargeSize,
        lineHeight = BaseViewModel2.displayLargeLineHeight
    ),
    displayMedium = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.displayMediumSize,
        lineHeight = BaseViewModel2.displayMediumLineHeight
    ),
    displaySmall = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.displaySmallSize,
        lineHeight = BaseViewModel2.displaySmallLineHeight
    ),
    titleLarge = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.titleLargeSize,
        lineHeight = BaseViewModel2.titleLargeLineHeight
    ),
    titleMedium = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    titleSmall = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    bodyLarge = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Light,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    bodyMedium = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    bodySmall = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    labelLarge = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = KycItem.labelSize,
        lineHeight = BaseViewModel2.defaultLineHeight
    ),
    labelMedium = TextStyle.Default.copy(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = KycItem.bodySize,
        lineHeight = BaseViewModel2.defaultLineHeight,
        textDecoration = TextDecoration.Underline
    )
)

/**
 * Returns the same instance on every access, and it is the one the composition local falls back
 * to.
 */
val getTypography: Typography2
    get() = typography
