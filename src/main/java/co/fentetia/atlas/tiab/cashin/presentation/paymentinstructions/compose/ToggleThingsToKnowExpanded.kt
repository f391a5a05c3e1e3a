/*
 * Inverts the shared boolean on every call, so anything reading this MutableState recomposes after
 * each flip.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.MutableState

private class ToggleThingsToKnowExpanded(private val isThingsToKnowExpanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    isThingsToKnowExpanded.value = !isThingsToKnowExpanded.value
  }
}
