package co.fentetia.atlas.talakyc.presentation.overview

import androidx.lifecycle.K
import androidx.lifecycle.P

import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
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

  abstract val overviewState: K<KycOverviewEvent>

  abstract val navigationEvents: P<List<IdentityProofStatus>>

  abstract val uiState: K<Boolean>

  abstract val errors: K<KycOverviewUiState>

  abstract fun navigateToNextScreen()

  abstract fun loadOverview()

  /**
   * The account (flow) id, KYC state and repeat-loan flag are passed in by the caller, not read
   * from the ViewModel's own state.
   */
  abstract fun openPostManualKyc(
    postKycNavigatorFactory: PostManualKycNavigator.Factory,
    accountId: Long,
    kycState: KycState,
    isRepeatLoan: Boolean,
  )
}
