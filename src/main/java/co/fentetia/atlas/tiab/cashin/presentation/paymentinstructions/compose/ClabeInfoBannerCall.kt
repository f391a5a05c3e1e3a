package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [ClabeInfoBanner] with the captured arguments.
 *
 * @param text The informational text to display.
 * @param modifier Modifier applied to the banner container.
 */
internal class ClabeInfoBannerCall(private val text: String, private val modifier: Modifier) : @Composable () -> Unit {
  /**
   * The modifier goes first in the call, although the constructor takes it second.
   */
  @Composable
  override fun invoke() = ClabeInfoBanner(modifier, text)
}
