/*
 * Turns an empty-state UI model into the view model's EmptyState UI state, as a plain function
 * object usable wherever that function type is expected.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsEmptyStateUiModel

internal object CreditDetailsEmptyStateToUiState : (CreditDetailsEmptyStateUiModel) -> CreditDetailsViewModel.UiState.EmptyState {
  /**
   * Passes the model straight to the EmptyState constructor, with no checks or changes.
   */
  override fun invoke(model: CreditDetailsEmptyStateUiModel): CreditDetailsViewModel.UiState.EmptyState =
    CreditDetailsViewModel.UiState.EmptyState(model)
}
