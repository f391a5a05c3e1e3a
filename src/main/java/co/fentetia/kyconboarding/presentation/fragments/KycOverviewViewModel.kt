/*
 * Declares the contract that the overview fragment works against. The fragment starts it with the
 * document list and observes LiveData for events, loading, UI state and survey data. It calls
 * checkCameraPermission when a step needs the camera.
 */
package co.fentetia.kyconboarding.presentation.fragments

import androidx.lifecycle.LiveData
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.kyconboarding.presentation.models.KycOverViewUiModel
import co.fentetia.kyconboarding.presentation.models.KycOverviewSurveyInfo

abstract class KycOverviewViewModel : BaseFragmentRxViewModel(), TrackableViewModel {

    abstract val events: LiveData<Event>
    abstract val loading: LiveData<Boolean>
    abstract val uiModel: LiveData<KycOverViewUiModel>
    abstract val surveyInfos: LiveData<List<KycOverviewSurveyInfo>>

    abstract fun onStartWithData(
        kycDocument: ArrayList<KycStatusModel.KycDocument>,
        fromOnBoardingScreen: Boolean
    )

    abstract fun checkCameraPermission()

    /**
     * The fragment maps each event to an action: RequestPermission starts the system dialog, and
     * PermissionGranted calls its granted handler.
     */
    sealed class Event {
        object RequestPermission : Event()
        object PermissionGranted : Event()
    }
}
