/*
 * Supplies the saved state map as a no-argument function, returning null when the handle is null.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.lifecycle.SavedStateHandle

internal class FrequencySelectionSavedArgs(
    private val savedStateHandle: SavedStateHandle?,
) : () -> Map<String, Any?>? {
    override fun invoke() = savedStateHandle?.savedStateMap()
}
