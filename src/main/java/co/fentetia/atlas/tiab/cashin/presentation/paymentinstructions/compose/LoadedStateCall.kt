package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [LoadedState] with the captured arguments.
 *
 * @param uiState The current Loaded state containing payment instruction data.
 * @param uiActions Handlers for UI interactions.
 * @param paymentInstructionDetailsComponentProvider Provider for payment instruction detail components.
 * @param genericComponentProvider Provider for generic components.
 * @param modifier Modifier applied to the content container.
 */
internal class LoadedStateCall(
  private val uiState: PaymentInstructionsUiState.Loaded,
  private val uiActions: PaymentInstructionsUiAction,
  private val paymentInstructionDetailsComponentProvider: () -> PaymentInstructionDetailsComponent,
  private val genericComponentProvider: ((Any?) -> Unit)?,
  private val modifier: Modifier,
) : @Composable () -> Unit {
  /**
   * Forwards all five values in constructor order. The detail provider is passed as a function
   * rather than a component. The generic provider may be null.
   */
  @Composable
  override fun invoke() = LoadedState(uiState, uiActions, paymentInstructionDetailsComponentProvider, genericComponentProvider, modifier)
}
