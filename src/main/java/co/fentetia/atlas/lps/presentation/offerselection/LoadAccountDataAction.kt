/*
 * Turns account-data loading into a no-argument function that launches a coroutine in the view
 * model's scope and returns its Job.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LoadAccountDataAction(
    private val receiver: co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModelImpl,
) : kotlin.Function0<kotlinx.coroutines.Job> {
    override operator fun invoke(): kotlinx.coroutines.Job =
        receiver.viewModelScope.launch {
            // Hands the launched coroutine's own scope to loadAccountData.
            receiver.loadAccountData(this)
        }
}
