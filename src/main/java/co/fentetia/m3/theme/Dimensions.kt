package co.fentetia.m3.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The design system's fixed sizes: spacing, corner radii, borders, elevations and element sizes.
 * The names are those that the screens use; several names stand for the same step of one scale
 * (for example small, Small and spacing8 are all 8 dp).
 */
object Dimensions {

    /** Spacing steps: 4 dp for extra small, 8 dp small, 16 dp medium (the standard padding), 24 dp large, 32 dp extra large. */
    object Spacers {
        val bannerItemSpacing: Dp = 8.dp
        val bannerPadding: Dp = 16.dp
        val bodyTextPadding: Dp = 16.dp
        val bodyTop: Dp = 16.dp
        val bottom: Dp = 16.dp
        val bottomContentPadding: Dp = 16.dp
        val bottomGap: Dp = 8.dp
        val bottomPadding: Dp = 16.dp
        val button: Dp = 16.dp
        val buttonHorizontalPadding: Dp = 16.dp
        @get:JvmName("getButtonPaddingCapitalized") val ButtonPadding: Dp = 16.dp
        val buttonPadding: Dp = 16.dp
        val calendarPadding: Dp = 16.dp
        val cardCorner: Dp = 8.dp
        val cardHorizontal: Dp = 16.dp
        val cardPadding: Dp = 16.dp
        val cardSpacing: Dp = 8.dp
        val cellInset: Dp = 16.dp
        val chipPadding: Dp = 16.dp
        val componentSpacing: Dp = 8.dp
        @get:JvmName("getContentCapitalized") val Content: Dp = 16.dp
        val content: Dp = 16.dp
        val contentHorizontalPadding: Dp = 16.dp
        @get:JvmName("getContentPaddingCapitalized") val ContentPadding: Dp = 16.dp
        val contentPadding: Dp = 16.dp
        val contentSpacing: Dp = 8.dp
        val contentVerticalPadding: Dp = 16.dp
        val cornerRadius: Dp = 8.dp
        val Default: Dp = 16.dp
        val dialogPadding: Dp = 16.dp
        val dividerDash: Dp = 1.dp
        val dividerInset: Dp = 1.dp
        val dividerPadding: Dp = 1.dp
        val dividerStroke: Dp = 1.dp
        val dividerThickness: Dp = 1.dp
        val e: Dp = 4.dp
        val edgePadding: Dp = 16.dp
        val elementGap: Dp = 8.dp
        val elevation: Dp = 2.dp
        @get:JvmName("getExtraLargeCapitalized") val ExtraLarge: Dp = 32.dp
        val extraLarge: Dp = 32.dp
        @get:JvmName("getExtraSmallCapitalized") val ExtraSmall: Dp = 4.dp
        val extraSmall: Dp = 4.dp
        val g: Dp = 8.dp
        @get:JvmName("getGapCapitalized") val Gap: Dp = 8.dp
        val gap: Dp = 8.dp
        val Gradient: Dp = 24.dp
        val groupGap: Dp = 8.dp
        val h: Dp = 12.dp
        val Header: Dp = 16.dp
        val headerPadding: Dp = 16.dp
        val headerSpacing: Dp = 8.dp
        val headerTop: Dp = 16.dp
        val horizontal: Dp = 16.dp
        val horizontalItemPadding: Dp = 16.dp
        val horizontalMargin: Dp = 16.dp
        @get:JvmName("getHorizontalPaddingCapitalized") val HorizontalPadding: Dp = 16.dp
        val horizontalPadding: Dp = 16.dp
        val horizontalSpacer: Dp = 8.dp
        val huge: Dp = 64.dp
        val i: Dp = 16.dp
        val iconContainerSize: Dp = 40.dp
        val iconEnd: Dp = 8.dp
        val iconEndPadding: Dp = 8.dp
        val iconGap: Dp = 8.dp
        @get:JvmName("getIconPaddingCapitalized") val IconPadding: Dp = 8.dp
        val iconPadding: Dp = 8.dp
        val iconSize: Dp = 24.dp
        val iconSpacing: Dp = 8.dp
        val iconStart: Dp = 8.dp
        val iconStartPadding: Dp = 8.dp
        val iconVertical: Dp = 8.dp
        val iconVerticalPadding: Dp = 8.dp
        val imageTopPadding: Dp = 16.dp
        val inlineSpacing: Dp = 8.dp
        val inset: Dp = 16.dp
        val itemEndPadding: Dp = 16.dp
        val itemGap: Dp = 8.dp
        val itemPadding: Dp = 16.dp
        @get:JvmName("getItemSpacingCapitalized") val ItemSpacing: Dp = 8.dp
        val itemSpacing: Dp = 8.dp
        val itemVerticalPadding: Dp = 16.dp
        val j: Dp = 20.dp
        val k: Dp = 24.dp
        val k12: Dp = 12.dp
        val k16: Dp = 16.dp
        val k8: Dp = 8.dp
        val l: Dp = 28.dp
        val labelOffset: Dp = 4.dp
        @get:JvmName("getLargeCapitalized") val Large: Dp = 24.dp
        val large: Dp = 24.dp
        val linkSpacing: Dp = 8.dp
        val listItemSpacing: Dp = 8.dp
        val ListPadding: Dp = 16.dp
        val listTopSpacing: Dp = 8.dp
        val m: Dp = 32.dp
        @get:JvmName("getMediumCapitalized") val Medium: Dp = 16.dp
        val medium: Dp = 16.dp
        @get:JvmName("getPaddingCapitalized") val Padding: Dp = 16.dp
        val padding: Dp = 16.dp
        val placeholderHeight: Dp = 48.dp
        val rowGap: Dp = 8.dp
        val rowPadding: Dp = 16.dp
        val rowVerticalPadding: Dp = 16.dp
        val screenBottomPadding: Dp = 16.dp
        val screenPadding: Dp = 16.dp
        val sectionEnd: Dp = 24.dp
        @get:JvmName("getSectionGapCapitalized") val SectionGap: Dp = 24.dp
        val sectionGap: Dp = 24.dp
        @get:JvmName("getSectionPaddingCapitalized") val SectionPadding: Dp = 24.dp
        val sectionPadding: Dp = 24.dp
        val sectionSpacing: Dp = 24.dp
        val shadowHeight: Dp = 4.dp
        val shimmerHeight: Dp = 48.dp
        val sideSpacing: Dp = 8.dp
        val size0: Dp = 0.dp
        val size12: Dp = 12.dp
        val size16: Dp = 16.dp
        val size20: Dp = 20.dp
        val size24: Dp = 24.dp
        val size32: Dp = 32.dp
        val size36: Dp = 36.dp
        val size4: Dp = 4.dp
        val size40: Dp = 40.dp
        val size48: Dp = 48.dp
        val size56: Dp = 56.dp
        val size6: Dp = 6.dp
        val size8: Dp = 8.dp
        val sliderHorizontalPadding: Dp = 16.dp
        val sliderVerticalPadding: Dp = 16.dp
        @get:JvmName("getSmallCapitalized") val Small: Dp = 8.dp
        val small: Dp = 8.dp
        val spacer: Dp = 8.dp
        val spacerHeight: Dp = 8.dp
        val spacerSize: Dp = 8.dp
        val spacerWidth: Dp = 8.dp
        val spacing: Dp = 8.dp
        val spacing1: Dp = 1.dp
        val spacing12: Dp = 12.dp
        val spacing13: Dp = 13.dp
        val spacing15: Dp = 15.dp
        val spacing2: Dp = 2.dp
        val spacing4: Dp = 4.dp
        val spacing6: Dp = 6.dp
        val spacing7: Dp = 7.dp
        val spacing8: Dp = 8.dp
        val standard: Dp = 16.dp
        val standardPadding: Dp = 16.dp
        val subtitleSpacing: Dp = 8.dp
        val successIconPadding: Dp = 8.dp
        val successIconSize: Dp = 64.dp
        val t: Dp = 64.dp
        val tagVerticalPadding: Dp = 16.dp
        val textGap: Dp = 8.dp
        val textPadding: Dp = 16.dp
        val textSpacing: Dp = 8.dp
        val textStartPadding: Dp = 16.dp
        val textTopSpacing: Dp = 8.dp
        val titlePadding: Dp = 16.dp
        val titleSpacing: Dp = 8.dp
        val top: Dp = 16.dp
        val topOffset: Dp = 4.dp
        val topPadding: Dp = 16.dp
        val topSpacing: Dp = 8.dp
        val vertical: Dp = 16.dp
        val verticalGap: Dp = 8.dp
        val verticalItemPadding: Dp = 16.dp
        val verticalPadding: Dp = 16.dp
        val verticalSpacer: Dp = 8.dp
        val xg: Dp = 12.dp
        @get:JvmName("getXLargeCapitalized") val XLarge: Dp = 32.dp
        val xLarge: Dp = 32.dp
        @get:JvmName("getXSmallCapitalized") val XSmall: Dp = 4.dp
        val xSmall: Dp = 4.dp
        val XXLarge: Dp = 48.dp
        val xxLarge: Dp = 48.dp
        val xxSmall: Dp = 2.dp
        val XXXSmall: Dp = 2.dp
    }

    /** Corner radii: 8, 16 and 24 dp for small, medium and large. */
    object Radius {
        val alertCorner: Dp = 8.dp
        val banner: Dp = 12.dp
        val base: Dp = 8.dp
        val buttonRound: Dp = 50.dp
        val card: Dp = 16.dp
        val chip: Dp = 16.dp
        val corner: Dp = 8.dp
        val cut: Dp = 12.dp
        val dialog: Dp = 24.dp
        val LARGE: Dp = 24.dp
        val large: Dp = 24.dp
        val MEDIUM: Dp = 16.dp
        @get:JvmName("getMediumCapitalized") val Medium: Dp = 16.dp
        val medium: Dp = 16.dp
        val placeholder: Dp = 4.dp
        val radius: Dp = 8.dp
        val size: Dp = 12.dp
        val SMALL: Dp = 8.dp
        @get:JvmName("getSmallCapitalized") val Small: Dp = 8.dp
        val small: Dp = 8.dp
        val tooltip: Dp = 8.dp
    }

    object Borders {
        val card: Dp = 1.dp
        val chip: Dp = 1.dp
        val divider: Dp = 1.dp
        val dividerThickness: Dp = 1.dp
        val extraThin: Dp = 0.5.dp
        val md: Dp = 1.5.dp
        val regular: Dp = 1.dp
        val size0: Dp = 0.dp
        @get:JvmName("getStandardCapitalized") val Standard: Dp = 1.dp
        val standard: Dp = 1.dp
        val strokeWidth: Dp = 1.dp
        val thick: Dp = 2.dp
        val thickness: Dp = 1.dp
        @get:JvmName("getThinCapitalized") val Thin: Dp = 1.dp
        val thin: Dp = 1.dp
        val width: Dp = 1.dp
    }

    object Elevations {
        val appBar: Dp = 4.dp
        val card: Dp = 2.dp
        val level0: Dp = 0.dp
        val level1: Dp = 1.dp
        val navigation: Dp = 8.dp
        val size0: Dp = 0.dp
        val size1: Dp = 1.dp
        val size2: Dp = 3.dp
        val size3: Dp = 6.dp
        val size4: Dp = 8.dp
        val toolbar: Dp = 4.dp
        val topBar: Dp = 4.dp
        val XLarge: Dp = 12.dp
        val XXLarge: Dp = 16.dp
    }

    object Surface {
        val card: Dp = 2.dp
        val cardElevation: Dp = 2.dp
        @get:JvmName("getCornerRadiusCapitalized") val CornerRadius: Dp = 8.dp
        val cornerRadius: Dp = 8.dp
        val outlinedElevation: Dp = 0.dp
    }

    object ElementSize {
        object Icon {
            val xxSmall: Dp = 12.dp
            val xSmall: Dp = 16.dp
            val small: Dp = 20.dp
            val medium: Dp = 24.dp
            val large: Dp = 32.dp
            val xLarge: Dp = 40.dp
            val EXTRA_LARGE: Dp = 48.dp
        }

        object Tooltip {
            val caretWidth: Dp = 12.dp
            val caretHeight: Dp = 6.dp
        }

        object Toolbar {
            val height: Dp = 56.dp
        }

        object PagerIndicator {
            val size: Dp = 8.dp
        }

        object DotIndicator {
            val size: Dp = 4.dp
        }
    }

    object TextSize {
        val caption: TextUnit = 12.sp
        val standard: TextUnit = 16.sp
        val subheader1: TextUnit = 18.sp
        val header2: TextUnit = 20.sp
        val header1: TextUnit = 24.sp
        val display: TextUnit = 34.sp
    }

    object LineHeight {
        val body1: TextUnit = 24.sp
        val standard: TextUnit = 24.sp
        val subheader1: TextUnit = 24.sp
        val header2: TextUnit = 28.sp
        val header1: TextUnit = 32.sp
        val display: TextUnit = 40.sp
    }
}
