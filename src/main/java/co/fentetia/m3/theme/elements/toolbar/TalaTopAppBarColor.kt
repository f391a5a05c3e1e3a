/*
 * A sealed set of top app bar color schemes, where each fixed object sets the container, content
 * and text colors.
 */
package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.TalaTextColor

sealed class TalaTopAppBarColor(
  val containerColor: Color,
  val contentColor: Color,
  val contentTextColor: TalaTextColor,
) {
  data object Light : TalaTopAppBarColor(
    Palette.Bone.Light,
    Palette.DarkGreen.Main,
    TalaTextColor.Primary
  )
  data object SecondaryLight : TalaTopAppBarColor(
    Palette.Teal.Light,
    Palette.DarkGreen.Main,
    TalaTextColor.Primary
  )
  /**
   * Reverses Light, with a dark bone container, light bone content and the on-button text color.
   */
  data object Dark : TalaTopAppBarColor(
    Palette.Bone.Dark,
    Palette.Bone.Light,
    TalaTextColor.TextOnButton
  )

}
