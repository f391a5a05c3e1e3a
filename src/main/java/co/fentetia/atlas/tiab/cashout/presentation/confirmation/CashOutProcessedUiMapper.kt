package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState

/**
 * Binding type for CashOutProcessedUiMapperImpl in ActivityScope: the processed screen's state for a cash-out's outcome.
 */
public interface CashOutProcessedUiMapper {
  public fun CashOutProcessedScreenParameters.toUiState(): CashOutProcessedUiState
}
