/*
 * Each call inverts the shared boolean state: false becomes true, and the next call makes it false
 * again.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.MutableState

private class ToggleHowToPayExpanded(private val isHowToPayExpanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    isHowToPayExpanded.value = !isHowToPayExpanded.value
  }
}
