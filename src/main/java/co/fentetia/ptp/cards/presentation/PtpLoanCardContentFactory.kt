package co.fentetia.ptp.cards.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Factory for the content of a PTP loan card
 */
public interface PtpLoanCardContentFactory {
    @Composable fun create(
        uiState: PtpCardUiState, onAction: PtpCardUiEvents, modifier: Modifier
        )
}
