/*
 * Callback that loads installment options for the date captured at construction, so every call
 * reuses that same date.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch

internal class LoadInstallmentOptionsAction(
    private val viewModel: LendingInstallmentsViewModelImpl,
    private val selectedDate: Date,
) : () -> Unit {
    override fun invoke() {
        // invoke is not suspend, so the load is launched in viewModelScope and is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadInstallmentOptions(selectedDate)
        }
    }
}
