/*
 * Runs the referral screen's logic. loadReferralData fetches referral info on the io scheduler,
 * caches it in lateinit fields and publishes a mapped view state on the main thread. The click
 * handlers then read those cached fields to copy the code, open the how-it-works page, share the
 * invite or go to the stats screen, and log analytics to the ReferralAnalytics and Braze trackers.
 * A load must succeed before any handler that reads the cached fields runs; otherwise Kotlin
 * throws UninitializedPropertyAccessException. The loading flag, the load error, navigation and
 * the view state are exposed as LiveData.
 */
package co.fentetia.referrals.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.navigation.ReferralOnBackPressedNavigatorImpl
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.navigation.presentation.ReferralOnBackPressedNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCase
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl
import co.fentetia.referrals.presentation.analytics.HOW_IT_WORKS
import co.fentetia.referrals.presentation.analytics.OTHER
import co.fentetia.referrals.presentation.analytics.PRIMARY
import co.fentetia.referrals.presentation.analytics.PRIMARY_MISSING
import co.fentetia.referrals.presentation.analytics.ReferralAnalytics
import co.fentetia.referrals.presentation.analytics.ReferralBrazeAnalytics
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.referrals.presentation.mvp.ui.state.mapper.ReferralViewStateMapper
import co.fentetia.referrals.presentation.utils.ShareTala
import co.fentetia.referrals.presentation.utils.shareToApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ms.InstanceProvider

class ReferralViewModelImpl(
    private val referralAnalytics: ReferralAnalytics,
    private val shareTala: ShareTala,
    private val referralsInteractor: ReferralsInteractor,
    private val errorHandlerProvider: InstanceProvider<DataSourceErrorHandler>,
    private val brazeAnalytics: ReferralBrazeAnalytics,
    private val clipboardProvider: InstanceProvider<Clipboard>,
    private val webViewNavigator: WebViewNavigator,
    private val screenConfig: ReferralScreenConfig,
    private val backPressedNavigator: ReferralOnBackPressedNavigator,
    private val shareMessageUseCase: BuildShareMessageUseCase,
    private val stateMapper: ReferralViewStateMapper
) : ReferralViewModel() {

    /**
     * These three fields are assigned only in the success callback of loadReferralData. If a load
     * failed or has not finished, they are still unassigned.
     */
    private lateinit var referrerCode: String
    private lateinit var primarySharingApp: SharingApp
    private lateinit var cachedReferralInfo: ReferralInfo

    /**
     * A Unit-typed one-shot event; the error path fires it by assigning null.
     */
    private val loadErrorEvent = SingleLiveEvent<Unit>()

    private val loadingState = MutableLiveData<Boolean>()
    private val viewState = MutableLiveData<ReferralViewState>()

    private val navigationEvent = SingleLiveEvent<ReferralEvents>()

    /**
     * Both screen-view events are logged on every call, before the request and whether or not it
     * succeeds.
     */
    override fun loadReferralData() {
        brazeAnalytics.logEvent(BRAZE_VIEW_REFERRAL)
        referralAnalytics.trackEvent(REFERRAL_SCREEN_VIEWED)
        (referralsInteractor.repository as ReferralsDataSource).getReferralInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingState)
            .subscribe(
                { referralResponse: ReferralInfo ->
                    cachedReferralInfo = referralResponse
                    // Stored separately so onCopyCodeClick can copy it without going through the
                    // cached response.
                    referrerCode = referralResponse.referralCode
                    // An active WhatsApp experiment in the response overrides the configured
                    // primary sharing app.
                    primarySharingApp = if (referralResponse.isWhatsappExperimentActive) {
                        SharingApp.WHATS_APP
                    } else {
                        screenConfig.primarySharingApp
                    }
                    // onHowItWorksClick is passed as a function reference, so a how-it-works
                    // action in the rendered state calls back into this view model.
                    viewState.value = stateMapper.mapToViewState(referralResponse, ::onHowItWorksClick)
                },
                { throwable: Throwable ->
                    loadErrorEvent.value = null
                    // The error event is set before the handler runs, so observers are notified
                    // even if the handler itself shows something else.
                    errorHandlerProvider.get().handleError(throwable)
                }
            ).also { compositeDisposable.add(it) }
    }

    override fun onBackPressed() {
        // The back press is recorded through trackCopyCode with the BACK exit reason. The
        // navigator is then cast to its Impl class to finish its activity, so any other navigator
        // implementation fails this cast.
        referralAnalytics.trackCopyCode(AmplitudeExit.BACK)
        (backPressedNavigator as ReferralOnBackPressedNavigatorImpl).activity.finish()
    }

    override fun onCopyCodeClick() {
        // The copied flag is set on the analytics object before the text reaches the clipboard.
        referralAnalytics.isCodeCopied = true
        val clipboard = clipboardProvider.get()
        // A fresh Clipboard instance is taken from the provider on each click.
        clipboard.copyText(referrerCode)
        referralAnalytics.assignEventProperty(
            event = REFERRAL_INVITE_EVENT,
            property = INVITE_TYPE,
            value = COPY_CODE
        )
        referralAnalytics.trackEvent(REFERRAL_INVITE_EVENT)
    }

    override fun onHowItWorksClick() {
        // The landing page URL from the response takes priority. If it is null, the configured
        // link is used. Either value is turned into a string with toString before it is opened.
        val url =
            (cachedReferralInfo.landingPageUrl ?: screenConfig.howReferralsWorkLink).toString()
        webViewNavigator.open(url)
        referralAnalytics.trackCopyCode(HOW_IT_WORKS)
    }

    /**
     * Builds the invite message from the cached info, tries the primary app first and then records
     * which path was taken.
     */
    override fun onShareClick() {
        (shareMessageUseCase as BuildShareMessageUseCaseImpl).buildShareMessage(cachedReferralInfo).let { inviteString ->
            val sharedToPrimaryApp = shareTala.shareToApp(primarySharingApp, inviteString)
            // The invite type is filled into the INVITE_VIA template using
            // primarySharingApp.toString().
            val inviteType = String.format(INVITE_VIA, primarySharingApp.toString())
            referralAnalytics.assignEventProperty(
                event = REFERRAL_INVITE_EVENT,
                property = INVITE_TYPE,
                value = inviteType
            )
            referralAnalytics.trackEvent(REFERRAL_INVITE_EVENT)
            // shareToApp's boolean result picks the path. If true, the app name is logged and
            // primary-share analytics are sent. If false, the same message goes to the generic
            // share call instead.
            if (sharedToPrimaryApp) {
                referralAnalytics.setCurrentEventProperty(primarySharingApp.name, APPLICATION)
                referralAnalytics.trackCopyCode(PRIMARY)
                brazeAnalytics.logEvent(BRAZE_SHARED_PRIMARY)
            } else {
                referralAnalytics.trackCopyCode(PRIMARY_MISSING)
                brazeAnalytics.logEvent(BRAZE_SHARED_OTHER)
                shareTala.share(inviteString)
            }
        }
    }

    /**
     * All analytics are logged before the generic share runs, and they are logged even if building
     * the message then throws.
     */
    override fun onMoreWaysToInviteClick() {
        referralAnalytics.assignEventProperty(
            event = REFERRAL_INVITE_EVENT,
            property = INVITE_TYPE,
            value = MORE_WAYS_TO_INVITE
        )
        referralAnalytics.trackEvent(REFERRAL_INVITE_EVENT)
        referralAnalytics.trackCopyCode(OTHER)
        brazeAnalytics.logEvent(BRAZE_SHARED_OTHER)
        (shareMessageUseCase as BuildShareMessageUseCaseImpl).buildShareMessage(cachedReferralInfo).let { inviteBody ->
            shareTala.share(inviteBody)
        }
    }

    /**
     * The whole cached response travels with the event, so the stats screen receives it without
     * fetching it again.
     */
    override fun onReferralStatsClick() {
        navigationEvent.value = ReferralEvents.OpenReferralStatsActivity(cachedReferralInfo)
    }

    override fun getLoadErrorEvent() = loadErrorEvent

    override fun getViewState() = viewState

    override fun getNavigationEvent(): LiveData<ReferralEvents> = navigationEvent

    override fun getProgressLiveData(): LiveData<Boolean> = loadingState
}

/**
 * Event names and property values sent to the analytics trackers. INVITE_VIA is a format template
 * with one %s placeholder.
 */
private const val REFERRAL_SCREEN_VIEWED = "referral_screen_viewed"
private const val REFERRAL_INVITE_EVENT = "referral_invite_clicked"
private const val INVITE_TYPE = "invite_type"
private const val COPY_CODE = "Copy code"
private const val MORE_WAYS_TO_INVITE = "More ways to invite"
private const val INVITE_VIA = "Invite via %s"
private const val APPLICATION = "Application"
private const val BRAZE_VIEW_REFERRAL = "View Referral Page"
private const val BRAZE_SHARED_PRIMARY = "Share Primary"
private const val BRAZE_SHARED_OTHER = "Share Other"
