package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [PaySection] with the captured arguments.
 *
 * @param uiState The loaded UI state containing payment instruction data.
 * @param paymentInstructionDetailsComponentProvider Provider for payment instruction detail components.
 * @param genericComponentProvider Provider for generic components.
 * @param modifier Modifier applied to the section container.
 */
internal class PaySectionCall(
  private val uiState: PaymentInstructionsUiState.Loaded,
  private val paymentInstructionDetailsComponentProvider: () -> PaymentInstructionDetailsComponent,
  private val genericComponentProvider: ((Any?) -> Unit)?,
  private val modifier: Modifier,
) : @Composable () -> Unit {
  /**
   * Works like LoadedStateCall without the UI actions. Four values are forwarded in constructor
   * order, and the generic provider may be null.
   */
  @Composable
  override fun invoke() = PaySection(uiState, paymentInstructionDetailsComponentProvider, genericComponentProvider, modifier)
}
