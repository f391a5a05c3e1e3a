package co.fentetia.ptp.cards.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Factory for the content of a PTP loan card
 */
public interface PtpLoanCardContentFactory {
  @Composable
  fun renderContent(state: PtpCardUiState, uiActions: PtpCardUiEvents, modifier: Modifier)
}
