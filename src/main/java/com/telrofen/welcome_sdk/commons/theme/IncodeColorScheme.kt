/*
 * Builds a named set of UI colors from one IncodeColorPalette. Constructor parameters assign
 * surface, icon, border and text roles, and each defaults to a palette shade that callers can
 * override one at a time. Body properties then derive colors for buttons, links, checkboxes,
 * inputs, the spinner, the tooltip and the countdown, either from those roles or straight from the
 * palette. Body properties are computed once at construction, in declaration order, so each must
 * stay below every property it reads. toMaterial passes a few of these colors, along with j_2
 * values, to x0_2.e to produce a v0_2.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import app.ui.datepicker.v0_2
import app.ui.datepicker.x0_2
import k3.j_2

/**
 * Keep stops code shrinking from removing or renaming this class. Parameter defaults read the
 * earlier incodeColorPalette parameter, so an override changes that role and any body property
 * derived from it, and nothing else.
 */
@Keep
class IncodeColorScheme(
    private val incodeColorPalette: IncodeColorPalette,
    val brand: Color = incodeColorPalette.brand500,

    val surfaceNeutralLight: Color = incodeColorPalette.neutral,
    val surfaceNeutralDark: Color = incodeColorPalette.black,

    val surfaceNeutral100: Color = incodeColorPalette.gray100,
    val surfaceSecondary0: Color = incodeColorPalette.neutral,
    val surfaceSecondary50: Color = incodeColorPalette.gray50,
    val surfaceSecondary100: Color = incodeColorPalette.gray100,
    val surfaceSecondary200: Color = incodeColorPalette.gray200,
    val surfaceSecondary300: Color = incodeColorPalette.gray300,
    val surfaceSecondary500: Color = incodeColorPalette.gray500,
    val surfaceSecondary700: Color = incodeColorPalette.gray700,
    val surfaceSecondary800: Color = incodeColorPalette.gray800,
    val surfaceSecondary900: Color = incodeColorPalette.gray900,
    val surfaceStatusSoftNegative: Color = incodeColorPalette.negative50,
    val surfaceStatusSoftWarning: Color = incodeColorPalette.warning50,
    val surfaceStatusSoftPositive: Color = incodeColorPalette.positive50,
    val surfaceStatusWarning: Color = incodeColorPalette.warning500,
    val surfaceStatusPositive: Color = incodeColorPalette.positive500,
    val iconPrimary: Color = incodeColorPalette.gray500,
    val iconSecondary: Color = incodeColorPalette.gray800,
    val iconAccent: Color = incodeColorPalette.brand500,
    val iconInvert: Color = incodeColorPalette.gray50,
    val iconStatusNegative: Color = incodeColorPalette.negative500,
    val iconStatusWarning: Color = incodeColorPalette.warning500,
    val iconStatusPositive: Color = incodeColorPalette.positive500,
    val borderStatusFocus: Color = incodeColorPalette.focus500,
    val borderWarning: Color = incodeColorPalette.warning500,
    val borderNeutral100: Color = incodeColorPalette.gray100,
    val borderNeutral400: Color = incodeColorPalette.gray400,
    val borderAccent: Color = incodeColorPalette.brand500,
    val borderStatusNegative: Color = incodeColorPalette.negative500,
    val textBodyPrimary: Color = incodeColorPalette.gray800,
    val textBodySecondary: Color = incodeColorPalette.gray500,
    val textBodyTertiary: Color = incodeColorPalette.gray300,
    val textBody400: Color = incodeColorPalette.gray400,
    val textBodyStatic0: Color = incodeColorPalette.gray0,
    val textBrandAccent: Color = incodeColorPalette.brand500,
    val textBrandSpecial: Color = incodeColorPalette.brandSecondary500,
    val textStatusWarning: Color = incodeColorPalette.warning500,
    val textStatusPositive: Color = incodeColorPalette.positive500,
    val textStatusNegative: Color = incodeColorPalette.negative500,
    val surfaceBrand50: Color = incodeColorPalette.brand50
) {
    // These static colors read the palette directly and ignore constructor overrides. For example,
    // passing brand = Color.Red leaves surfaceBrand500Static, and so buttonPrimarySurfaceDefault,
    // at palette.brand500.
    val surfaceBrand400Static = incodeColorPalette.brand400
    val surfaceBrand500Static = incodeColorPalette.brand500
    val surfaceBrand600Static = incodeColorPalette.brand600
    val surfaceNeutral900Static = incodeColorPalette.gray900
    // copy keeps the RGB of gray1000 and sets its alpha to 0.8, so the surface stays 20%
    // see-through.
    val surfaceNeutral1000Static = incodeColorPalette.gray1000.copy(alpha = 0.8f)
    /*
    -----------------------------------------------------------------------------------------------
    COMPONENTS
    -----------------------------------------------------------------------------------------------
     */
    // Button
    val buttonPrimarySurfaceDefault = surfaceBrand500Static
    // Hover and pressed sit on either side of the default shade, brand400 and brand600 around
    // brand500.
    val buttonPrimarySurfaceHover = surfaceBrand400Static
    val buttonPrimarySurfacePressed = surfaceBrand600Static
    val buttonPrimarySurfaceDisabled = surfaceNeutral100
    val buttonPrimaryTextDefault = textBodyStatic0
    val buttonPrimaryTextDisabled = textBodySecondary

    // All four secondary surfaces are the same color. Only the border and text tell the button
    // states apart.
    val buttonSecondarySurfaceDefault = surfaceSecondary0
    val buttonSecondarySurfaceHover = surfaceSecondary0
    val buttonSecondarySurfacePressed = surfaceSecondary0
    val buttonSecondarySurfaceDisabled = surfaceSecondary0
    val buttonSecondaryTextDefault = textBrandAccent
    val buttonSecondaryTextDisabled = textBodySecondary
    // Secondary borders reuse the primary surface values, so they must stay declared after those
    // properties.
    val buttonSecondaryBorderDefault = buttonPrimarySurfaceDefault
    val buttonSecondaryBorderHover = buttonPrimarySurfaceHover
    val buttonSecondaryBorderPressed = buttonPrimarySurfacePressed
    val buttonSecondaryBorderDisabled = surfaceNeutral100

    val buttonTertiaryTextDefault = textBrandAccent
    val buttonTertiaryTextDisabled = textBodySecondary

    // Link
    val linkTextDefault = textBodyPrimary
    val linkTextHover = textBodyPrimary
    val linkTextVisited = textBrandAccent

    // Border
    val borderStatusNegativeStatic = incodeColorPalette.negative500
    val borderStatusPositiveStatic = incodeColorPalette.positive500
    val borderNeutralStatic100 = incodeColorPalette.gray100

    // Checkbox
    val checkboxSurfaceDefault = surfaceSecondary0
    // The selected color resolves through buttonSecondaryBorderDefault,
    // buttonPrimarySurfaceDefault and surfaceBrand500Static to palette.brand500.
    // spinnerSurfacePrimary inherits the same chain, so overriding brand does not recolor either
    // one.
    val checkboxSurfaceSelect = buttonSecondaryBorderDefault
    val checkboxSurfaceDisabled = surfaceSecondary200

    val checkboxBorderDefault = borderNeutral400
    val checkboxBorderSelect = borderStatusFocus
    val checkboxBorderDisabled = borderNeutral100
    // Error borders take the static negative500, not the overridable borderStatusNegative.
    // inputBorderNegative follows this value.
    val checkboxBorderError = borderStatusNegativeStatic

    val checkboxTextDefault = textBodyPrimary
    val checkboxTextDisabled = textBodyTertiary

    val checkboxIconDefault = surfaceSecondary0

    // Input
    val inputSurfaceDefault = surfaceSecondary50
    val inputSurfaceActive = surfaceSecondary0
    val inputSurfaceDisabled = surfaceSecondary100
    // The negative input surface matches the default. An error shows only through the border and
    // icon colors.
    val inputSurfaceNegative = surfaceSecondary50

    val inputBorderDefault = borderNeutral400
    val inputBorderActive = borderStatusFocus
    val inputBorderDisabled = borderNeutral100
    val inputBorderNegative = checkboxBorderError

    val inputTextLabelDefault = textBodyPrimary
    // Default and disabled label colors are identical, and helper text below does the same, so
    // disabled state is carried by the surface, border and field text.
    val inputTextLabelDisabled = textBodyPrimary

    val inputTextFieldDefault = textBodyPrimary
    val inputTextFieldDisabled = textBody400
    val inputTextFieldPlaceholder = textBody400

    val inputTextHelperDefault = textBodyPrimary
    val inputTextHelperDisabled = textBodyPrimary

    // Positive and warning icons use the surface status roles, while the negative icon uses the
    // icon status role. With default parameters all three still resolve to the palette 500 shades.
    val inputIconPositive = surfaceStatusPositive
    val inputIconNegative = iconStatusNegative
    val inputIconWarning = surfaceStatusWarning
    val inputIconDefault = surfaceSecondary300
    val iconNeutralStatic50 = incodeColorPalette.gray50

    val spinnerSurfacePrimary = checkboxSurfaceSelect
    val spinnerSurfaceSecondary = surfaceBrand50
    val tooltipSurfaceNeutral = incodeColorPalette.gray900
    val tooltipTextNeutral = textBodyStatic0
    val spinnerTextTitle = textBodyPrimary
    val spinnerTextSubtitle = textBodySecondary
    val countdownSurfaceDefault = surfaceNeutral900Static
    val textBodyTertiaryStatic = incodeColorPalette.gray300

    // Maps the brand and neutral surface colors onto a Material color scheme
    fun toMaterial(): v0_2 {
        // Only surfaceBrand500Static (passed twice), surfaceNeutralLight (passed twice) and
        // surfaceNeutralDark come from this scheme. Every other argument is a fixed j_2 value or
        // one of the trailing literals 0 and 65520. Overriding any parameter other than
        // surfaceNeutralLight or surfaceNeutralDark therefore leaves the result unchanged.
        return x0_2.e(
            surfaceBrand500Static, j_2.j, j_2.A, j_2.k, j_2.e, j_2.E, j_2.n, j_2.F, j_2.o, j_2.R, j_2.t,
            j_2.S, j_2.u, j_2.a, j_2.g, j_2.I, j_2.r, surfaceNeutralLight, surfaceNeutralDark,
            surfaceBrand500Static, j_2.f, j_2.d, j_2.b, j_2.h, j_2.c, j_2.i, j_2.x, j_2.y, j_2.D, j_2.J, j_2.K,
            j_2.L, surfaceNeutralLight, j_2.N, j_2.O, j_2.P, 0, 65520
        )
    }
}
