package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

/**
 * Calls [ExpiryDateSection] with the captured arguments.
 *
 * @param name The section name
 * @param expiryDateText The expiry date display text
 */
internal class ExpiryDateSectionCall(private val name: String, private val expiryDateText: DisplayText) : @Composable () -> Unit {
  /**
   * Renders with the name and date text that were fixed when this instance was created.
   */
  @Composable
  override fun invoke() = ExpiryDateSection(name, expiryDateText)
}
