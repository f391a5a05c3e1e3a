package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.update

private suspend fun LpsLineSummaryViewModelImpl.launchPartnershipContractBlock() {
  // Loading is cleared in both branches before the next effect is sent, so it ends whatever result
  // returns.
  uiState.update { it.copy(loading = true) }
  when (val result = partnershipContractUrlUseCase.execute(recordId, productType.productName)) {
    is RequestResult.Success -> {
      uiState.update { it.copy(loading = false) }
      launchConsentUrl(result.data)
    }
    is RequestResult.Error -> {
      uiState.update { it.copy(loading = false) }
      emitEffect(LpsLineSummaryViewModel.Effect.ShowError(result.throwable))
    }
  }
}
