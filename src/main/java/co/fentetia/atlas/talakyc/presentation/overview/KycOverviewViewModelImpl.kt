/*
 * Drives the KYC overview screen. It reads the page overview map and the image list, maps them to
 * identity proof statuses for display, and on the next action hands both to KycNavigator to pick
 * and open the next screen. openPostManualKyc must run first, because it sets the navigator
 * factory, flow id and manual flag that navigateToNextScreen and refreshKycOverview read. On
 * resume the view model registers its image listener, starts the uploader and refreshes the
 * statuses; on stop it removes the listener. Results reach the screen through LiveData fields, and
 * both Rx subscriptions are handed to trackDisposable.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigator
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalytics
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.kyc.common.R
import co.fentetia.kyc.common.manual.kycnavigator.KycOverviewUpdate
import co.fentetia.kyc.domain.KycState
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProvider
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator

import io.reactivex.Maybe
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.launch

import java.util.SortedMap

class KycOverviewViewModelImpl(
    private val kycInteractor: KycInteractor,
    private val networkErrorsDisplayer: NetworkErrorsDisplayer,
    private val kycImageUploader: KycImageUploader,
    private val imagesManager: ImagesManager,
    private val pageToIdentityProofStatusMapper: PageToIdentityProofStatusMapper,
    private val kycNavigator: KycNavigator,
    private val homeNavigator: HomeNavigator,
    private val kycOverviewAnalytics: KycOverviewAnalytics,
    private val kycOverviewBrazeAnalytics: KycOverviewBrazeAnalytics,
    private val kycOverviewUiStateMapper: KycOverviewUiStateMapper,
    private val lpsRepository: LpsRepository,
    private val kycSelfieFrameExperimentProvider: KycSelfieFrameExperimentProvider,
    privacyPolicyUrl: PrivacyPolicyUrl,
    webViewNavigator: WebViewNavigator,
    private val kycOverviewUpdate: KycOverviewUpdate
) : KycOverviewViewModel() {

    /**
     * Set only by openPostManualKyc. navigateToNextScreen reads it first, so calling that method
     * before openPostManualKyc throws, because the property is lateinit.
     */
    lateinit var postKycNavigatorFactory: PostManualKycNavigator.Factory
    /**
     * This stays false until openPostManualKyc sets it. It is passed to navigation as isRepeatLoan.
     */
    private var isManualFlow = false

    /**
     * Live data that exposes the list of IDs to review
     */
    override val navigationEvents: MutableLiveData<List<IdentityProofStatus>>
        get() = identityProofStatuses

    /**
     * Backed by overviewStateLiveData, which holds the pair of description resources chosen in
     * openPostManualKyc.
     */
    override val errors: LiveData<KycOverviewUiState>
        get() = overviewStateLiveData

    /**
     * Backed by navigationEventsLiveEvent; onNavigateBack posts Finish here.
     */
    override val overviewState: LiveData<KycOverviewViewModel.KycOverviewEvent>
        get() = navigationEventsLiveEvent

    /**
     * Backed by loadingState, which refreshKycOverview drives through withLoading.
     */
    override val uiState: LiveData<Boolean>
        get() = loadingState

    private val identityProofStatuses = MutableLiveData<List<IdentityProofStatus>>()
    private val loadingState = MutableLiveData<Boolean>()
    private val navigationEventsLiveEvent = SingleLiveEvent<KycOverviewViewModel.KycOverviewEvent>()
    private val overviewStateLiveData = MutableLiveData<KycOverviewUiState>()
    /**
     * Holds -1 until openPostManualKyc sets the id; it is also passed as accountId on every
     * navigate call.
     */
    private var flowId = -1L

    /**
     * Created once, so onStop can find this exact instance among the registered listeners by
     * reference.
     */
    private val imageStatusListener = ImageStatusListener(this)

    override fun openPostManualKyc(
        contentNavigatorFactory: PostManualKycNavigator.Factory,
        flowId: Long,
        kycState: KycState,
        manualFlow: Boolean
    ) {
        this.postKycNavigatorFactory = contentNavigatorFactory
        // postValue lets this run from any thread. The resource pair depends only on the mapper's
        // uiType; for example, ShortDescription selects the two rebranded strings.
        this.overviewStateLiveData.postValue(
            when (kycOverviewUiStateMapper.uiType) {
                KycOverviewUiType.LongDescription -> KycOverviewUiState(
                    R.string.kyc_overview_description_mx,
                    R.string.kyc_overview_description_two_mx
                )
                KycOverviewUiType.ShortDescription -> KycOverviewUiState(
                    R.string.kyc_overview_description_rebranded_mx,
                    R.string.kyc_overview_description_two_rebranded_mx
                )
            }
        )
        // Both fields are set before the Start check, because navigateToNextScreen reads them
        // while building its request.
        this.flowId = flowId
        this.isManualFlow = manualFlow
        // Only the Start state moves on at once; any other state leaves navigation to a later
        // navigateToNextScreen call.
        if (kycState == KycState.Start) {
            navigateToNextScreen()
        }
    }

    override fun navigateToNextScreen() {
        // Copied into a local, so the async callbacks below use the factory present at call time.
        val postKycNavigatorFactory = postKycNavigatorFactory
        // Read once, before the async work, so every navigate call made for this request uses the
        // same flag.
        val selfieFrameEnabled = kycSelfieFrameExperimentProvider.isSelfieFrameEnabled()
        val pageOverviewSource: Maybe<SortedMap<Int, KycPageOverview>> =
            kycInteractor.kycRepository.getKycPageOverviewMap().subscribeOnIo().observeOnUi()
        val imageInfoList: Maybe<List<ImageInfo>> = imagesManager.observeImageChanges()
            .toMaybe()
            .subscribeOnIo()
            .observeOnUi()
        // zip waits for both sources. If either completes empty, the function never runs and
        // nothing navigates, and an error from either source goes to the error handler below. The
        // function returns Unit and does its work as a side effect.
        val joinedMaybe = Maybe.zip(pageOverviewSource, imageInfoList,
            BiFunction<SortedMap<Int, KycPageOverview>, List<ImageInfo>, Unit> { pageOverviewMap, imageInfoList ->
                val navigationData = kycNavigator.findNavigationData(
                    pageOverviewMap, imageInfoList
                )
                // Storing NeedKyc = false runs only when no page is left to fill (no page id)
                // and a flow id was set by openPostManualKyc. A flowId of -1 skips the
                // store and navigates at once.
                if (navigationData.pageId == null && flowId > -1) {
                    // Stores NeedKyc = false for the flow before navigating on
                    viewModelScope.launch {
                        // The flow id is read once before the suspending store call, so the id
                        // stored and the accountId used for navigation are always the same. If
                        // storeSet fails, the error is shown and navigation never happens.
                        val storeFlowId = flowId
                        val result =
                            lpsRepository.storeSet(StoreSetData(storeFlowId, "NeedKyc", false))
                        when (result) {
                            is RequestResult.Success -> {
                                kycNavigator.navigate(
                                    pageOverviewMap = pageOverviewMap,
                                    imageInfoList = imageInfoList,
                                    screen = null,
                                    postManualKycNavigatorFactory = postKycNavigatorFactory,
                                    accountId = storeFlowId,
                                    useSelfiesScreen = selfieFrameEnabled,
                                    isRepeatLoan = isManualFlow
                                )
                            }
                            is RequestResult.Error -> result.throwable?.let {
                                networkErrorsDisplayer.handleThrowable(it)
                            }
                        }
                    }
                } else {
                    // This branch runs when pages remain or no flow id was set, and it navigates
                    // at once with flowId as the account id. For example, flowId -1 with no page
                    // left reaches this branch and passes -1.
                    kycNavigator.navigate(
                        pageOverviewMap = pageOverviewMap,
                        imageInfoList = imageInfoList,
                        screen = null,
                        postManualKycNavigatorFactory = postKycNavigatorFactory,
                        accountId = flowId,
                        useSelfiesScreen = selfieFrameEnabled,
                        isRepeatLoan = isManualFlow
                    )
                }
            })
        // The success handler is empty because the zip function has already navigated.
        joinedMaybe.subscribe({
        }, {
            networkErrorsDisplayer.handleThrowable(it)
        }).also(::trackDisposable)
        // Both analytics events fire as soon as the request starts, whether or not navigation
        // later happens.
        kycOverviewAnalytics.trackExit(Amplitude.ExitValue.NEXT)
        kycOverviewBrazeAnalytics.trackClick("Click KYC Overview")
    }

    /**
     * Unlike navigateToNextScreen, this only computes statuses for display and never navigates;
     * onResume calls it each time.
     */
    fun refreshKycOverview() {
        val pageOverviewSource: Maybe<SortedMap<Int, KycPageOverview>> =
            kycInteractor.kycRepository.getKycPageOverviewMap()
                .doOnSuccess {
                    // Hands each freshly loaded map, with the current manual flag, to
                    // kycOverviewUpdate before the map is zipped with the images.
                    kycOverviewUpdate.onKycOverviewUpdated(it, isManualFlow)
                }
                .subscribeOnIo()

        val imageInfoList: Maybe<List<ImageInfo>> = imagesManager.observeImageChanges()
            .toMaybe()
            .subscribeOnIo()
        // observeOnUi is applied after the zip, so getStatus runs before results move to the UI
        // thread. withLoading wraps the combined stream, so loadingState covers both loads
        // together.
        val pageStatusesMaybe = Maybe.zip(pageOverviewSource, imageInfoList,
            BiFunction<SortedMap<Int, KycPageOverview>, List<ImageInfo>, List<IdentityProofStatus>> { pageOverviewMap, imageInfoList ->
                return@BiFunction pageToIdentityProofStatusMapper.getStatus(imageInfoList, pageOverviewMap)
            })
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingState)

        pageStatusesMaybe.subscribe({
            // The statuses reach the screen through navigationEvents, whose getter returns this
            // same LiveData.
            identityProofStatuses.postValue(it)
        }, {
            networkErrorsDisplayer.handleThrowable(it)
        }).also(::trackDisposable)
    }

    override fun onNavigateBack() {
        // Posted to navigationEventsLiveEvent, which the screen sees as overviewState.
        navigationEventsLiveEvent.postValue(KycOverviewViewModel.KycOverviewEvent.Finish)
        kycOverviewAnalytics.trackExit(Amplitude.ExitValue.BACK)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Registration, upload start and refresh happen on every resume. A resume that follows a
        // pause without a stop adds the listener again.
        imagesManager.images.add(imageStatusListener)
        kycImageUploader.start()
        refreshKycOverview()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The loop removes every entry identical to this listener, so copies added by repeated
        // resumes are all dropped. The match is by reference, not by equals.
        val it = imagesManager.images.iterator()
        while (it.hasNext()) {
            val imageStatusChangesListener = it.next()
            if (imageStatusListener === imageStatusChangesListener) {
                it.remove()
            }
        }
    }

    override fun loadOverview() {
        // Leaves the flow for home and records HOME as the exit value.
        homeNavigator.openHome()
        kycOverviewAnalytics.trackExit(Amplitude.ExitValue.HOME)
    }
}
