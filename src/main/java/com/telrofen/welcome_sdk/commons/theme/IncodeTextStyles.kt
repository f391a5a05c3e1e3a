/*
 * Builds the full set of named Compose text styles for the SDK from a theme configuration and a
 * color scheme. The companion's create starts from one base style that holds the primary body
 * color and the text font family. Each named style then overrides only what sets it apart: size
 * from IncodeTypefaceTokens, and weight and letter spacing from the config's typography. The
 * resulting data class is handed out as a plain value, and toMaterial bridges it to a Material 3
 * Typography. No state is shared and there is no required call order beyond calling create with
 * both inputs.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

@Keep
data class IncodeTextStyles(
    val d1: TextStyle,
    val d2: TextStyle,

    val h1: TextStyle,
    val h2: TextStyle,
    val h2Invert: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h4Secondary: TextStyle,
    val h5: TextStyle,
    val h5Invert: TextStyle,
    val h5Secondary: TextStyle,

    val buttonDefault: TextStyle,
    val buttonDefaultU: TextStyle,
    val label: TextStyle,
    val inputNumber: TextStyle,
    val input: TextStyle,

    val paragraphSmall: TextStyle,
    val paragraphSmallBold: TextStyle,
    val paragraphMedium: TextStyle,
    val paragraphMediumBold: TextStyle,

    val feedbackBig: TextStyle,
    val feedbackSmall: TextStyle,

    val linkSmall: TextStyle,
    val linkSmallBold: TextStyle,
    val linkMedium: TextStyle,
    val linkMediumBold: TextStyle,
) {

    /**
     * Passes h2 as the first positional argument of Material 3's Typography, which is
     * displayLarge. Every other Material slot keeps the library's default style, so Material
     * components that read another slot, such as bodyLarge, do not pick up this theme's font
     * family or colors.
     */
    fun toMaterial(): Typography = Typography(h2)

    /**
     * Holds the factory, so a theme is produced in one step from its config and colors rather than
     * by filling each field by hand.
     */
    companion object {
        // Pure mapping with no caching: each call builds new TextStyle objects. Changing a token
        // or config value therefore only takes effect for style sets created afterwards.
        fun create(
            themeConfig: IncodeThemeConfig,
            colorScheme: IncodeColorScheme,
        ): IncodeTextStyles {
            // Shared starting point for every style, taking all other attributes, such as line
            // height, from TextStyle.Default. copy keeps any field it is not given, so a style
            // that sets no color stays textBodyPrimary and one that sets no fontFamily stays the
            // text family. Only d1 and d2 switch to the display family.
            val baseTextStyle = TextStyle.Default.copy(
                color = colorScheme.textBodyPrimary,
                fontFamily = themeConfig.typography.family.text,
            )


            // Worked example: h4Secondary becomes the base with color textBodySecondary, size
            // token size18, medium weight, medium spacing and the text family, and it differs from
            // h4 in color alone. buttonDefaultU underlines size16 text but keeps the primary
            // color, while every link style both underlines and uses linkTextDefault. Keep a new
            // field's constructor argument and its entry here in step: with no default values, a
            // field not passed here will not compile.
            return IncodeTextStyles(
                d1 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size80,
                    fontWeight = themeConfig.typography.fontWeight.extraBold,
                    fontFamily = themeConfig.typography.family.display,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                d2 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size48,
                    fontWeight = themeConfig.typography.fontWeight.extraBold,
                    fontFamily = themeConfig.typography.family.display,
                    letterSpacing = themeConfig.typography.letterSpacing.none
                ),

                h1 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size32,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.large
                ),
                h2 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size24,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.large
                ),
                h2Invert = baseTextStyle.copy(
                    color = colorScheme.textBodyStatic0,
                    fontSize = IncodeTypefaceTokens.size24,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.large
                ),
                h3 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size20,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                h4 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size18,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                h4Secondary = baseTextStyle.copy(
                    color = colorScheme.textBodySecondary,
                    fontSize = IncodeTypefaceTokens.size18,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                h5 = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size16,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                h5Invert = baseTextStyle.copy(
                    color = colorScheme.textBodyStatic0,
                    fontSize = IncodeTypefaceTokens.size16,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                h5Secondary = baseTextStyle.copy(
                    color = colorScheme.textBodySecondary,
                    fontSize = IncodeTypefaceTokens.size16,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),

                buttonDefault = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size18,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.none
                ),
                buttonDefaultU = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size16,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.none,
                    textDecoration = TextDecoration.Underline
                ),
                label = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size14,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.none
                ),
                inputNumber = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size26,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.none
                ),
                input = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size18,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.none
                ),

                paragraphSmall = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size12,
                    fontWeight = themeConfig.typography.fontWeight.regular,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                paragraphSmallBold = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size12,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                paragraphMedium = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size14,
                    fontWeight = themeConfig.typography.fontWeight.regular,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),
                paragraphMediumBold = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size14,
                    fontWeight = themeConfig.typography.fontWeight.extraBold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium
                ),

                feedbackBig = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size24,
                    fontWeight = themeConfig.typography.fontWeight.extraBold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                ),
                feedbackSmall = baseTextStyle.copy(
                    fontSize = IncodeTypefaceTokens.size18,
                    fontWeight = themeConfig.typography.fontWeight.extraBold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                ),

                linkSmall = baseTextStyle.copy(
                    color = colorScheme.linkTextDefault,
                    fontSize = IncodeTypefaceTokens.size12,
                    fontWeight = themeConfig.typography.fontWeight.regular,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                ),
                linkSmallBold = baseTextStyle.copy(
                    color = colorScheme.linkTextDefault,
                    fontSize = IncodeTypefaceTokens.size12,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                ),
                linkMedium = baseTextStyle.copy(
                    color = colorScheme.linkTextDefault,
                    fontSize = IncodeTypefaceTokens.size14,
                    fontWeight = themeConfig.typography.fontWeight.medium,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                ),
                linkMediumBold = baseTextStyle.copy(
                    color = colorScheme.linkTextDefault,
                    fontSize = IncodeTypefaceTokens.size14,
                    fontWeight = themeConfig.typography.fontWeight.bold,
                    letterSpacing = themeConfig.typography.letterSpacing.medium,
                    textDecoration = TextDecoration.Underline,
                ),
            )


        }
    }
}
