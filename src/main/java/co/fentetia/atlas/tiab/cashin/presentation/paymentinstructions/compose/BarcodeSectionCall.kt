package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable

/**
 * Calls [BarcodeSection] with the captured arguments.
 *
 * @param name The section name.
 * @param uiState The loaded UI state.
 */
internal class BarcodeSectionCall(private val name: String, private val uiState: PaymentInstructionsUiState.Loaded) : @Composable () -> Unit {
  /**
   * Both arguments are fixed when this instance is created, so showing different values needs a
   * new instance.
   */
  @Composable
  override fun invoke() = BarcodeSection(name, uiState)
}
