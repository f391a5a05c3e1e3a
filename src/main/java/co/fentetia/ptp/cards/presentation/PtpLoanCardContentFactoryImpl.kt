package co.fentetia.ptp.cards.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * [PtpLoanCardContentFactory] that renders the loan card's content as a PTP card
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PtpLoanCardContentFactory::class)
class PtpLoanCardContentFactoryImpl : PtpLoanCardContentFactory {

  /**
   * Composable, so it can only be called from within a composition.
   */
  @Composable
  override fun renderContent(
    state: PtpCardUiState, uiActions: PtpCardUiEvents, modifier: Modifier
  ) {
      // Passes state and handler through unchanged. The caller's modifier decides size and
      // placement.
      PtpCardContent(
        modifier = modifier,
        uiEvents = uiActions,
        uiState = state,
      )
  }
}
