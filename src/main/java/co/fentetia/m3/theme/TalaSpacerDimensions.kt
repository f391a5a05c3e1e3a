package co.fentetia.m3.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each step and each named spacing defaults to the matching Dimensions.Spacers value, so a
 * no-argument instance is the
 * standard scale and copy() can override single steps.
 */
data class TalaSpacerDimensions(
    val size0: Dp = Dimensions.Spacers.size0,
    val size4: Dp = Dimensions.Spacers.size4,
    val size6: Dp = Dimensions.Spacers.size6,
    val size8: Dp = Dimensions.Spacers.size8,
    val size12: Dp = Dimensions.Spacers.size12,
    val size16: Dp = Dimensions.Spacers.size16,
    val size20: Dp = Dimensions.Spacers.size20,
    val size24: Dp = Dimensions.Spacers.size24,
    val size32: Dp = Dimensions.Spacers.size32,
    val size36: Dp = Dimensions.Spacers.size36,
    val size40: Dp = Dimensions.Spacers.size40,
    val size48: Dp = Dimensions.Spacers.size48,
    val size56: Dp = Dimensions.Spacers.size56,
    val size50: Dp = 50.dp,
    val extraSmall: Dp = Dimensions.Spacers.extraSmall,
    val small: Dp = Dimensions.Spacers.small,
    val medium: Dp = Dimensions.Spacers.medium,
    val large: Dp = Dimensions.Spacers.large,
    val extraLarge: Dp = Dimensions.Spacers.extraLarge,
    val huge: Dp = Dimensions.Spacers.huge,
    val contentPadding: Dp = Dimensions.Spacers.contentPadding,
    val boxPadding: Dp = Dimensions.Spacers.medium,
    val itemSpacing: Dp = Dimensions.Spacers.itemSpacing,
    val screenPadding: Dp = Dimensions.Spacers.screenPadding,
    val horizontalPadding: Dp = Dimensions.Spacers.horizontalPadding,
    val verticalPadding: Dp = Dimensions.Spacers.verticalPadding,
    val sectionSpacing: Dp = Dimensions.Spacers.sectionSpacing,
    val contentSpacing: Dp = Dimensions.Spacers.contentSpacing,
    // The names that TalaSpacer reads: steps of the same scale.
    val tiny: Dp = Dimensions.Spacers.extraSmall,
    val regular: Dp = Dimensions.Spacers.medium,
    val vertical: Dp = Dimensions.Spacers.vertical,
    val horizontalMargin: Dp = Dimensions.Spacers.screenPadding,
    val topMargin: Dp = Dimensions.Spacers.sectionPadding,
    val buttonPadding: Dp = Dimensions.Spacers.small,
    val horizontal: Dp = Dimensions.Spacers.horizontal,
    val width: Dp = Dimensions.Spacers.medium,
    // The space under an accordion's divider.
    val dividerBottomPadding: Dp = Dimensions.Spacers.small,
    // The space above a phone entry's code, number and hint, and between them and the divider.
    val entryTopSpacing: Dp = Dimensions.Spacers.small,
    val entryInnerSpacing: Dp = Dimensions.Spacers.small,
    // The space above the support chat button's icon.
    val iconTopPadding: Dp = Dimensions.Spacers.extraSmall,
) {
    companion object {
        /** The space between a screen's title and its description. */
        val titleDescriptionSpacing: Dp = Dimensions.Spacers.small

        /** The space between an icon and the text beside it. */
        val iconSpacing: Dp = Dimensions.Spacers.iconSpacing

        /** The space between buttons stacked one above the other. */
        val buttonSpacing: Dp = Dimensions.Spacers.small
    }
}
