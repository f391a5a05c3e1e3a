/*
 * Captures the padding and modifier so LoadingUi can be passed around as a no-argument composable
 * lambda and invoked during composition.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoadingUiCall(private val padding: PaddingValues, private val modifier: Modifier) : @Composable () -> Unit {
  @Composable
  override fun invoke() = LoadingUi(padding, modifier)
}
