/*
 * Captures the instructions and modifier so HowToPayContent can be passed around as a no-argument
 * composable lambda.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import collections.ItemCollection

private class HowToPayContentCall(private val instructions: ItemCollection, private val modifier: Modifier) : @Composable () -> Unit {
  @Composable
  override fun invoke() = HowToPayContent(instructions, modifier)
}
