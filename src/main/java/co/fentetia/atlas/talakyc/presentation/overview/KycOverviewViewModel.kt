package co.fentetia.atlas.talakyc.presentation.overview

import androidx.lifecycle.K
import androidx.lifecycle.P

import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.kyc.domain.KycState

abstract class KycOverviewViewModel : BaseActivityRxViewModel(), WithBackNavigation {

  /**
   * Sealed, so a when over navigation events stays exhaustive; Finish is currently the only case.
   */
  sealed class KycOverviewEvent {

    object Finish : KycOverviewEvent()
  }

  abstract val overviewState: K<*>

  abstract val navigationEvents: P<KycOverviewEvent>

  abstract val uiState: K<KycOverviewUiState>

  abstract val errors: K<*>

  abstract fun onBackPressed()

  abstract fun loadOverview()

  /**
   * flowId, identityProofStatus and the rejection flag are passed in by the caller, not read from
   * the ViewModel's own state.
   */
  abstract fun openPostManualKyc(
    navigatorFactory: PostManualKycNavigator.Factory,
    flowId: Long,
    identityProofStatus: KycState,
    isIdRejectedByUnderwriting: Boolean,
  )
}
