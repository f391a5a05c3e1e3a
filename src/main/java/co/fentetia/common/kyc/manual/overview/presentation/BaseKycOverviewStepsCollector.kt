package co.fentetia.common.kyc.manual.overview.presentation

import android.widget.Toast

import co.fentetia.common.kyc.manual.domain.KycStepsUiState

import mx.com.tala.R

internal object BaseKycOverviewStepsCollector {
    // Hides the progress first, then shows an error toast or the progress again
    operator fun invoke(receiver: BaseKycOverviewActivity, it: KycStepsUiState) = receiver.run {
      // Dismissing first means Error and any other state leave no progress dialog; Loading shows
      // it again.
      dismissProgressIndicator()
      when (it) {
        KycStepsUiState.Error -> Toast.makeText(receiver, R.string.error_oops_title, Toast.LENGTH_SHORT).show()
        KycStepsUiState.Loading -> showProgressIndicator()
        else -> {}
      }
    }
}
