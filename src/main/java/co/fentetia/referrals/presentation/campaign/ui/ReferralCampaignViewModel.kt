package co.fentetia.referrals.presentation.campaign.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.referrals.domain.models.ReferralInfo

/**
 * The campaign sheet's view model, as the sheet and [ReferralCampaignViewModelImpl] use it.
 */
abstract class ReferralCampaignViewModel : ViewModel() {
    abstract val uiState: LiveData<ReferralCampaignUiState>
    abstract val closeEvent: SingleLiveEvent<Nothing?>

    abstract fun shouldShowCampaign(): Boolean
    abstract fun onReferralInfoLoaded(referralInfo: ReferralInfo)
    abstract fun onCloseClicked()
    abstract fun onBackClicked()
    abstract fun onLearnMoreClicked()
    abstract fun onWhatsAppShareClicked()
    abstract fun onCopyClicked()
    abstract fun onDoNotShowClicked()
    abstract fun onDestroyView()
}
