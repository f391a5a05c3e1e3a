package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode

/**
 * Renders the native How to Pay content.
 *
 * @param data The native render mode data containing the instructions.
 */
internal class NativeHowToPayContent(private val data: PaymentInstructionDetailsRenderMode.Native) : @Composable () -> Unit {
  /**
   * Passes only the native instructions, using the form of HowToPayContent that takes no modifier
   * argument.
   */
  @Composable
  override fun invoke() = HowToPayContent(data.instructions)
}
