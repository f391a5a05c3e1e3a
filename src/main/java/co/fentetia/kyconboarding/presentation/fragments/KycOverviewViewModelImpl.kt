/*
 * Implements the overview view model. It loads survey information for the first KYC document's
 * resource URL on an IO thread, then maps the result into the screen's UI model and survey list on
 * the UI thread. Failures go to the error navigator. The loading flag wraps the request, and the
 * subscription is handed to the base class's disposable tracking. Camera permission checks resolve
 * synchronously into one of two events.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.Manifest
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.kyconboarding.presentation.models.KycOverViewUiModel
import co.fentetia.kyconboarding.presentation.models.KycOverviewSurveyInfo
import javax.inject.Inject
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import si.KycOverViewUiMapper
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.kyc.core.models.KycStatusModel

class KycOverviewViewModelImpl @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val kycOverViewUiMapper: KycOverViewUiMapper,
    private val surveyInteractor: SurveyInteractor,
    private val permissionsChecker: PermissionsChecker
) : KycOverviewViewModel() {

    override val events = NavigationEvent<Event>()
    override val loading = MutableLiveData<Boolean>()
    override val uiModel = MutableLiveData<KycOverViewUiModel>()
    override val surveyInfos = MutableLiveData<List<KycOverviewSurveyInfo>>()

    /**
     * Set only in onStartWithData. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceUrl: String

    override fun checkCameraPermission() {
        if (permissionsChecker.hasPermission(Manifest.permission.CAMERA)) {
            events.value = Event.PermissionGranted
        } else {
            // The missing-permission branch asks for the permission.
            events.value = Event.RequestPermission
        }
    }

    override fun onStartWithData(
        kycDocument: ArrayList<KycStatusModel.KycDocument>,
        fromOnBoardingScreen: Boolean
    ) {
        // Only the first document is used. An empty list throws IndexOutOfBoundsException and a
        // null resourceUrl throws IllegalArgumentException, both before any loading starts.
        resourceUrl = requireNotNull(kycDocument[0].resourceUrl)
        val disposable = surveyInteractor.getSurveyInfo(resourceUrl)
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loading)
            .subscribe ({ surveyInfo ->
                uiModel.value = kycOverViewUiMapper.toUiModel(surveyInfo.surveyPage, fromOnBoardingScreen)
                // Mapped from the same page right after the UI model, so observers receive the UI
                // model first. Only the UI model mapping depends on fromOnBoardingScreen.
                surveyInfos.value = kycOverViewUiMapper.toSurveyInfos(surveyInfo.surveyPage)
            }, {
                // On error the UI model and survey infos stay unset, and only the navigator's
                // error is shown.
                errorNavigator.showError()
            })
        trackDisposable(disposable)
    }
}
