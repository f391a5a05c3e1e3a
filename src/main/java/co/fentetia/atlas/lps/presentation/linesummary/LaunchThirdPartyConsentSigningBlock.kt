package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun LpsLineSummaryViewModelImpl.launchThirdPartyConsentSigningBlock() {
  uiState.update { it.copy(loading = true) }
  // Casts down to the concrete use case and repository to reach createUserConsentSignRequest; any
  // other implementation throws ClassCastException here.
  when (
      val result =
          ((consentSignRequestUseCase as CreateUserConsentSignRequestUseCaseImpl).userAgreementRepo
                  as UserAgreementRepoImpl)
              .createUserConsentSignRequest(
                  recordId = recordId,
                  productType = productType.productName,
              )
  ) {
    is RequestResult.Success -> {
      uiState.update { it.copy(loading = false) }
      // The signing token, identifier and document id come from the response; recordId becomes the
      // application id.
      effects.emit(
          LpsLineSummaryViewModel.Effect.LaunchDocSigning(
              tokenId = result.data.tokenId,
              identifier = result.data.identifier,
              documentId = result.data.documentId,
              applicationId = recordId,
          )
      )
    }
    is RequestResult.Error -> {
      uiState.update { it.copy(loading = false) }
      // The error is emitted in a new viewModelScope coroutine, so this function returns without
      // waiting for it.
      viewModelScope.launch { effects.emit(LpsLineSummaryViewModel.Effect.ShowError(result.throwable)) }
    }
  }
}
