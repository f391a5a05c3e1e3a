/*
 * Turns in-app navigation requests received from ReceiveNavigation into HomeDeepLinkEvent values
 * that the home screen collects from eventFlow. startListeningForDeeplinks must run first, because
 * it stores the caller's coroutine scope, job list, progress LiveData and disposables in lateinit
 * fields that every handler and observeForPostDisbursalNavigation use. Each destination gets its
 * own collecting coroutine through onNavigationOf. Simple destinations emit an event at once. The
 * others first fetch data through a repository or use case and emit only when the result
 * qualifies. All events go through one buffered channel.
 */
package co.fentetia.atlas.home.deeplinkhandler

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.preferences.SecuritySettings
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

// Minimum time between the post-disbursal trigger and showing the referral dialog.
private const val MAX_POST_DISBURSAL_DELAY_MS = 4000L

/**
 * Holds no lifecycle of its own: all scopes, jobs and disposables belong to the caller and are
 * only borrowed here.
 */
@ContributesBinding(ActivityScope::class)
class RealHomeDeeplinkHandler(
    private val receiveNavigation: ReceiveNavigation,
    private val ptpRepo: PtpRepo,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val referralCampaignVisibilityTracker: ReferralCampaignVisibilityTracker,
    private val referralsInteractor: ReferralsInteractor,
    private val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
    private val isInformationArchitectureEnabledUseCase: IsInformationArchitectureEnabledUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val securitySettings: SecuritySettings,
    private val identifyDisbursementStatusUseCase: IdentifyDisbursementStatusUseCase,
) : HomeDeeplinkHandler {

    /**
     * Reading any of these four fields before startListeningForDeeplinks throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Each observer job is appended here so the owner can cancel them together.
     */
    private lateinit var navigationJobs: MutableList<Job>
    private lateinit var progressLiveData: MutableLiveData<Boolean>
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Buffered capacity lets a burst of events wait until the screen starts collecting.
     * receiveAsFlow hands each event to exactly one collector, even if several collect.
     */
    private val eventChannel = Channel<HomeDeepLinkEvent>(capacity = Channel.BUFFERED)
    override val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sending happens in a new coroutine, so a full buffer suspends that coroutine and not the
     * calling callback or Rx thread.
     */
    private fun emitEvent(event: HomeDeepLinkEvent) {
        coroutineScope.launch { eventChannel.send(event) }
    }

    /**
     * Registers one more observer on the same scope and job list, so call it after
     * startListeningForDeeplinks.
     */
    override fun observeForPostDisbursalNavigation() {
        onNavigationOf(Navigation.ReferralModelWithWait) {
            // The dialog is skipped when the do-not-show-again flag is stored as true. If the key
            // was never written, the default false lets the dialog through.
            if (
                !(referralCampaignVisibilityTracker as ReferralCampaignVisibilityTrackerImpl).preferences
                    .getBoolean("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DO_NOT_SHOW_AGAIN", false)
            ) {
                // Taken when the navigation arrives, so the network time counts toward the minimum
                // delay.
                val startTime = System.currentTimeMillis()
                // Added to the caller's CompositeDisposable, so clearing it cancels a pending
                // fetch or timer.
                compositeDisposable.add(
                    (referralsInteractor.repository as ReferralsDataSource).getReferralInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOnUi()
                        .flatMap { referralInfo ->
                            val elapsedTime = System.currentTimeMillis() - startTime
                            // The timer waits only for what remains of the minimum delay. For
                            // example, a fetch taking 1500 ms leaves a 2500 ms wait, while a fetch
                            // taking 5000 ms gives max(-1000, 0) = 0, so the event is emitted at
                            // once.
                            Single.timer(
                                maxOf(MAX_POST_DISBURSAL_DELAY_MS - elapsedTime, 0L),
                                TimeUnit.MILLISECONDS,
                                Schedulers.computation()
                            ).map { referralInfo }
                        }
                        .subscribe({ referralInfo ->
                            emitEvent(HomeDeepLinkEvent.NavigateToReferralCampaignDialog(referralInfo))
                        }, { throwable ->
                            ExceptionLogger.reportException(this, throwable, null)
                        })
                )
            }
        }
    }

    /**
     * Each emission of the given destination runs block inside the collecting coroutine. Because
     * block is not a suspend lambda, suspending work has to launch its own coroutine.
     */
    private fun onNavigationOf(navigation: Navigation, block: () -> Unit) {
        val job = coroutineScope.launch {
            receiveNavigation.observe(navigation)
                .collect { block() }
        }
        navigationJobs.add(job)
    }

    /**
     * Only a successful schedule request emits an event; any other RequestResult is dropped
     * without logging.
     */
    private suspend fun navigateToCreatePtp() {
        val result = ptpRepo.getPtpSchedule()
        if (result is RequestResult.Success) {
            emitEvent(HomeDeepLinkEvent.NavigateToCreatePtp(result.data))
        }
    }

    /**
     * Each guard returns without emitting an event: a failed account request, null account data,
     * and any account status other than Disbursement.
     */
    private suspend fun launchAutoDebitMandateIfEligible() {
        val personId = securitySettings.personId
        val accountResult = lpsGetAccountUseCase(personId)
        if (accountResult !is RequestResult.Success<LpsAccount>) return

        val account = accountResult.data ?: return
        val accountStatus = account.accountStatus
        val disbursementStatus = accountStatus as? AccountStatus.Disbursement ?: run {
            return
        }

        // getOrNull turns a failed status check into null, which fails the MandateSetupRequired
        // test, so nothing is emitted.
        val status = identifyDisbursementStatusUseCase.execute(account, disbursementStatus).getOrNull()
        if (status is IdentifyDisbursementStatusUseCase.DisbursementStatus.MandateSetupRequired) {
            emitEvent(HomeDeepLinkEvent.LaunchAutoDebitMandate(
                drawId = disbursementStatus.drawId,
                setupUrl = status.mandateSetupUrl,
                product = account.productType.productName
            ))
        }
    }

    /**
     * The fields must be assigned before any observer is registered, because the handlers read
     * them when navigations arrive.
     */
    override fun startListeningForDeeplinks(
        coroutineScope: CoroutineScope,
        navigationJobs: ArrayList<Job>,
        progressLiveData: MutableLiveData<Boolean>,
        compositeDisposable: CompositeDisposable
    ) {
        this.coroutineScope = coroutineScope
        this.navigationJobs = navigationJobs
        this.progressLiveData = progressLiveData
        this.compositeDisposable = compositeDisposable

        onNavigationOf(Navigation.ZendeskChat) {
            emitEvent(HomeDeepLinkEvent.StartNewTicket)
        }

        onNavigationOf(Navigation.CreatePtp) {
            // getPtpSchedule is a suspend call and this block is not a suspend lambda, so the call
            // runs in a separate coroutine on the shared scope.
            this.coroutineScope.launch { navigateToCreatePtp() }
        }

        onNavigationOf(Navigation.ChangeNumber) {
            // The profile-update request is tied to progressLiveData through withLoading. Its
            // subscription is kept in the caller's disposables.
            this.compositeDisposable.add(
                profileUpdateUseCase
                    .initiateProfileUpdate()
                    .withLoading(this.progressLiveData)
                    .subscribe(
                        { profileUpdateEvent ->
                            emitEvent(HomeDeepLinkEvent.HandleProfileUpdateEvent(profileUpdateEvent))
                        },
                        { throwable ->
                            Logger.logException(this, throwable, null)
                            // The error is logged and then forwarded with an empty follow-up
                            // action, so the screen only shows the error.
                            emitEvent(HomeDeepLinkEvent.HandleExceptionOrShowOops(throwable) {})
                        }
                    )
            )
        }

        onNavigationOf(Navigation.HelpCenter) {
            emitEvent(HomeDeepLinkEvent.NavigateToHelpCenter)
        }

        onNavigationOf(Navigation.Invite) {
            emitEvent(HomeDeepLinkEvent.LaunchReferralScreen)
        }

        onNavigationOf(Navigation.Biometrics) {
            val deviceStatus = checkDeviceBiometricStatusUseCase.determineStatus()
            // Only a device that has biometrics available but no enrolment leads to the enrolment
            // screen. Every other status is ignored.
            if (deviceStatus == BiometricAuthStatus.Available.UserNotEnrolled) {
                emitEvent(HomeDeepLinkEvent.NavigateToBiometricEnrollment())
            }
        }

        onNavigationOf(Navigation.PaymentPlanCreation) {
            emitEvent(HomeDeepLinkEvent.NavigateToCreatePaymentPlan)
        }

        onNavigationOf(Navigation.RecommendedOffer) {
            emitEvent(HomeDeepLinkEvent.NavigateToRecommendedOfferPaymentPlan)
        }

        onNavigationOf(Navigation.PersonalizedOffers) {
            emitEvent(HomeDeepLinkEvent.NavigateToPersonalizedOffers)
        }

        onNavigationOf(Navigation.InvestOnboarding) {
            emitEvent(HomeDeepLinkEvent.NavigateToInvestOnboarding)
        }

        onNavigationOf(Navigation.InvestStatement) {
            emitEvent(HomeDeepLinkEvent.NavigateToInvestStatement)
        }

        onNavigationOf(Navigation.AutoDebit) {
            this.coroutineScope.launch { launchAutoDebitMandateIfEligible() }
        }

        // The feature check runs once here, so only one of the two tab destinations is ever
        // observed. A later change to the flag does not re-register observers.
        if (isInformationArchitectureEnabledUseCase.isEnabled()) {
            onNavigationOf(Navigation.ProfileTab) {
                emitEvent(HomeDeepLinkEvent.NavigateToUserProfile)
            }
        } else {
            onNavigationOf(Navigation.GrowthHubTab) {
                emitEvent(HomeDeepLinkEvent.LaunchSDUIScreen(SDUIScreen.GROWTH_HUB_SCREEN))
            }
        }
    }
}
