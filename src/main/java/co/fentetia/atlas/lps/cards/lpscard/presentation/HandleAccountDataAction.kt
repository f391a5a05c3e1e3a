/*
 * When invoked, launches the view model's onClickApplyForLoanInWelcomeReferralDialog in
 * viewModelScope, so the call runs as a coroutine tied to the view model's lifetime.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class HandleAccountDataAction(
    private val viewModel: LpsCardViewModelImpl,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.onClickApplyForLoanInWelcomeReferralDialog()
        }
    }
}
