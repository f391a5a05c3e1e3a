/*
 * Builds the CLABE banner body as a composable lambda. It lays out a full-width column padded by
 * the theme spacers, with an extra-small info-circle icon stacked above the given text.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

/**
 * Content of the CLABE information banner: an info icon and the text in the helper color.
 *
 * @param text The informational text to display.
 */
internal class ClabeInfoBannerContent(private val text: String) : @Composable () -> Unit {
  @Composable
  override fun invoke(): Unit {
    // Width is filled before padding is applied, so the padding insets the content inside the full
    // width rather than adding to it.
    val modifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.Spacers.horizontalPadding, vertical = Dimensions.Spacers.verticalPadding)
    // The theme item spacing puts a fixed gap between the icon and the text below it.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing)) {
      TalaIcons.Icon(resource = TalaIconResource.InfoCircle, size = TalaIconSize.XXSmall, color = Palette.DarkGreen.iconTint)
      TalaText.TitleText(text = text, color = TalaTextColor.Helper)
    }
  }
}
