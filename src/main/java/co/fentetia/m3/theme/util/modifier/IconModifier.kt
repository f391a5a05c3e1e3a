/*
 * Defines one shared Modifier for icons, built from a circle shape, Spacers.iconContainerSize,
 * Bone.iconBackground, RectangleShape and Spacers.iconPadding.
 */
package co.fentetia.m3.theme.util.modifier

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone

import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.foundation.shape.CircleShape

/**
 * A top-level val, so it is built once and reused; the innermost call runs first.
 */
public val iconModifier: Modifier =
  e_2.B(
    i_2.g(
      w2_2.o(f4.f_2.a(Modifier, CircleShape), Spacers.iconContainerSize),
      Bone.iconBackground,
      RectangleShape,
    ),
    Spacers.iconPadding,
  )
