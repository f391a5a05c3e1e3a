/*
 * Maps the text color, style and alignment DTOs to the theme and layout-prop types. Text colors
 * have two targets: toTalaTextColor turns palette names into semantic roles, while
 * toInternalTextColor keeps the palette names. No when here has an else branch, so a new DTO
 * constant must be added to each matching function before the code compiles.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextAlign
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.sdui.dto.props.TextAlignDTO
import co.fentetia.sdui.dto.props.TextColorDTO
import co.fentetia.sdui.dto.props.TextStyleDTO

/**
 * Maps palette to role: for example, Red50 becomes Error and Bone0 becomes White, while the same
 * Red50 stays Red50 through toInternalTextColor.
 */
fun TextColorDTO.toTalaTextColor(): TalaTextColor =
  when (this) {
    TextColorDTO.DarkGreen -> TalaTextColor.Primary
    TextColorDTO.Orange50 -> TalaTextColor.PrimaryClickable
    TextColorDTO.Teal70 -> TalaTextColor.SecondaryClickable
    TextColorDTO.Teal90 -> TalaTextColor.RepaymentStreak
    TextColorDTO.Red50 -> TalaTextColor.Error
    TextColorDTO.Bone0 -> TalaTextColor.White
    TextColorDTO.Green50 -> TalaTextColor.HelperText
    TextColorDTO.Green90 -> TalaTextColor.Success
  }

fun TextStyleDTO.toTalaTextStyle(): TalaTextStyle =
  when (this) {
    TextStyleDTO.Display -> TalaTextStyle.Display
    TextStyleDTO.Header1 -> TalaTextStyle.Header1
    TextStyleDTO.Header2 -> TalaTextStyle.Header2
    // The DTO spells SubHeader with a capital H, but the theme type uses Subheader.
    TextStyleDTO.SubHeader1 -> TalaTextStyle.Subheader1
    TextStyleDTO.SubHeader2 -> TalaTextStyle.Subheader2
    TextStyleDTO.Body1 -> TalaTextStyle.Body1
    TextStyleDTO.Body2 -> TalaTextStyle.Body2
    TextStyleDTO.Label1 -> TalaTextStyle.Label1
    TextStyleDTO.Label2 -> TalaTextStyle.Label2
    TextStyleDTO.Caption -> TalaTextStyle.Caption
    TextStyleDTO.ActionLink -> TalaTextStyle.ActionLink
  }

fun TextAlignDTO.toInternalTextAlign(): InternalTextAlign =
  when (this) {
    TextAlignDTO.START -> InternalTextAlign.START
    TextAlignDTO.END -> InternalTextAlign.END
    TextAlignDTO.CENTER -> InternalTextAlign.CENTER
  }

/**
 * Keeps each palette name one-to-one and assigns no semantic role.
 */
fun TextColorDTO.toInternalTextColor(): InternalTextColor {
  return when (this) {
    TextColorDTO.DarkGreen -> InternalTextColor.DarkGreen
    TextColorDTO.Orange50 -> InternalTextColor.Orange50
    TextColorDTO.Teal70 -> InternalTextColor.Teal70
    TextColorDTO.Teal90 -> InternalTextColor.Teal90
    TextColorDTO.Red50 -> InternalTextColor.Red50
    TextColorDTO.Bone0 -> InternalTextColor.Bone0
    TextColorDTO.Green50 -> InternalTextColor.Green50
    TextColorDTO.Green90 -> InternalTextColor.Green90
  }
}
