/*
 * Exposes one composable lambda for the redemption result screen's close icon, drawn the same way
 * as the bottom sheet's close icon.
 */
package co.fentetia.cashback.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import mx.com.tala.R

object CashbackRedemptionResultScreenLambdas {

  /**
   * Uses the theme icon size and a dark green tint. The null contentDescription leaves it without
   * an accessibility label.
   */
  val closeIconLambda: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = null,
      modifier = Modifier.size(Dimensions.Spacers.iconSize),
      colorFilter = ColorFilter.tint(Palette.DarkGreen.iconTint)
    )
  }
}
