/*
 * Keeps the SDUI home header as a top-level composable lambda value. The value is created once and
 * can be passed around or invoked wherever content of type @Composable () -> Unit is expected.
 */
package co.fentetia.atlas.home.sdui.hometab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import mx.com.tala.R

// Toolbar-sized header showing the logo on the theme's brand color.
val sduiHomeFragmentContent: @Composable () -> Unit = {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = Dimensions.ElementSize.Toolbar.height)
      .background(TalaTheme.colors.brand.primary)
  ) {
    // With a null contentDescription, accessibility services treat the logo as decorative.
    // CenterStart keeps it vertically centered at the start edge if the box grows past its minimum
    // height.
    Image(
      painter = painterResource(R.drawable.ic_tala_logo_teal_rebrand),
      contentDescription = null,
      modifier = Modifier
        .padding(
          start = Dimensions.Spacers.medium,
          top = Dimensions.Spacers.large,
          bottom = Dimensions.Spacers.large,
        )
        .height(Dimensions.Spacers.large)
        .align(Alignment.CenterStart)
    )
  }
}
