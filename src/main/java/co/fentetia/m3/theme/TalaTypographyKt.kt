/*
 * Builds the theme's text styles and the composition local that hands them to components.
 * createTalaTypography loads four lexend weights into one font family. It then derives each of the
 * eleven TalaTypography styles from TextStyle.Default, varying size, weight and line height per
 * role from Dimensions. Components read the result through LocalTalaTypography, which has no
 * usable default, so a provider must wrap them first.
 */
@file:JvmName("TalaTypographyKt")

package co.fentetia.m3.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * A static local suits a value that seldom changes: replacing it recomposes the whole provided
 * subtree rather than tracking each reader.
 */
val LocalTalaTypography: ProvidableCompositionLocal<TalaTypography> = staticCompositionLocalOf {
    // Reading the local with no provider above it throws IllegalStateException with this message.
    error("No TalaTypography provided")
}

/**
 * Composable because compose-resources Font is a composable call. Every style starts from
 * TextStyle.Default, so any field not set here keeps its default value.
 */
@Composable
fun createTalaTypography(): TalaTypography {
    // Four faces: Light, Medium, Normal and SemiBold, and each style's weight picks among them.
    // For example, body2 asks for FontWeight.W400, which equals Normal, so it gets the
    // lexend_regular face.
    val fallbackFontList: FontFamily = FontFamily(
        Font(lexendFont("lexend_light"), FontWeight.Light),
        Font(lexendFont("lexend_medium"), FontWeight.Medium),
        Font(lexendFont("lexend_regular"), FontWeight.Normal),
        Font(lexendFont("lexend_semibold"), FontWeight.SemiBold),
    )

    // SemiBold covers display through subheader1, label1 and actionLink; Medium covers subheader2,
    // label2 and caption; Normal covers body1 and body2. All but the first four and caption use
    // TextSize.standard, and only actionLink is underlined.
    return TalaTypography(
        display = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.display,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.display,
        ),
        header1 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.header1,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.header1,
        ),
        header2 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.header2,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.header2,
        ),
        subheader1 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.subheader1,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.subheader1,
        ),
        subheader2 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.Medium,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
        ),
        body1 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.Normal,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.body1,
        ),
        body2 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.W400,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
        ),
        label1 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
        ),
        label2 = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.Medium,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
        ),
        caption = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.caption,
            fontWeight = FontWeight.Medium,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
        ),
        actionLink = TextStyle.Default.copy(
            fontSize = Dimensions.TextSize.standard,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fallbackFontList,
            lineHeight = Dimensions.LineHeight.standard,
            textDecoration = TextDecoration.Underline,
        ),
    )
}

/**
 * The m3 theme's compose resource for one lexend face, as app.priratro.resources.ExtraKeys holds it
 * (through ResourceProvider, which also builds the server-driven UI serializers and so cannot compile
 * before them).
 */
@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
private fun lexendFont(name: String): FontResource = FontResource(
    "font:$name",
    setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/font/$name.ttf", -1L, -1L)),
)
