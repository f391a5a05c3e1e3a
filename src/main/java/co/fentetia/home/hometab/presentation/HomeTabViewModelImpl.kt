/*
 * Drives the home tab. On each start it publishes the time of day, then loads either the diamond
 * status or the rewards status. It loads the rewards status when the feature flag is off, or when
 * diamond status is disabled or fails. Results reach the screen as one-shot events. They are also
 * kept in fields (benefit, first-time flag, rewards destination) that the click handlers later
 * read to log analytics and navigate. While diamond status is enabled, a coroutine listens for
 * DiamondStatus navigation requests and handles each one like a status-benefit click; onPause
 * cancels that listener.
 */
package co.fentetia.home.hometab.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.time.SystemClock2
import co.fentetia.engagement.engine.common.TalaStatusFeatureFlag
import co.fentetia.engagement.engine.domain.models.UserStatusScreenDestination
import co.fentetia.engagement.engine.domain.usecases.DiamondStatusUseCase
import co.fentetia.engagement.engine.domain.usecases.EngagementUserStatusUseCase
import co.fentetia.engagement.engine.domain.usecases.ShouldShowStatusBannerUseCase
import co.fentetia.engagement.engine.domain.usecases.StatusBenefitsFirstTimeUseCase
import co.fentetia.engagement.engine.presentation.analytics.EducationEngagementEngineAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.TalaStatusAmplitudeAnalytics
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationEvents
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import co.fentetia.common.core.navigation.DiamondStatusNavigator
import co.fentetia.common.core.navigation.EngagementEducationNavigator

internal class HomeTabViewModelImpl @Inject constructor(
    private val systemClock: SystemClock2,
    private val diamondStatusNavigator: DiamondStatusNavigator,
    private val engagementEducationNavigator: EngagementEducationNavigator,
    private val engagementUserStatusUseCase: EngagementUserStatusUseCase,
    private val diamondStatusUseCase: DiamondStatusUseCase,
    private val shouldShowStatusBannerUseCase: ShouldShowStatusBannerUseCase,
    private val talaStatusFeatureFlag: TalaStatusFeatureFlag,
    private val analytics: EducationEngagementEngineAmplitudeAnalytics,
    private val analyticsTalaStatus: TalaStatusAmplitudeAnalytics,
    private val receiveNavigation: NavigationEvents,
    private val statusBenefitsFirstTimeUseCase: StatusBenefitsFirstTimeUseCase,
) : HomeTabViewModel() {
    override val timesOfDayLiveData = MutableLiveData<TimesOfDay>()
    override val diamondStatusEvent: EventChannel<Unit> = EventChannel()
    override val rewardsStatusEvent: EventChannel<Unit> = EventChannel()

    override val firstTimeEvent: EventChannel<Unit> = EventChannel()
    /**
     * Set only by a rewards result with engagement enabled; onEducationClicked reads it and throws
     * if called before that result arrives.
     */
    private lateinit var userRewardsStatus: UserStatusScreenDestination
    /**
     * Set only by an enabled diamond result; both benefit click handlers read it first, so they
     * need that result to have arrived.
     */
    private lateinit var userStatusBenefit: String
    private var navigationJob: Job? = null
    /**
     * Stays true until an enabled diamond result overwrites it, and is passed to the diamond
     * navigator on every benefit click.
     */
    private var firstTime: Boolean = true

    private fun fetchUserDiamondStatus() {
        addDisposable(
            diamondStatusUseCase().N(Ak.a_2.c()).F(dk.a_2.a()).subscribe({
                if (it.isUserEnableForDiamondStatus) {
                    userStatusBenefit = it.benefit
                    diamondStatusEvent.trigger()
                    if (shouldShowStatusBannerUseCase()) {
                        firstTimeEvent.trigger()
                    }
                    firstTime = it.isFirsTime
                    // The navigation listener starts only on the enabled branch, so DiamondStatus
                    // requests are not collected when diamond status is disabled or fails.
                    collectDiamondStatusNavigation()
                } else fetchUserRewardsStatus()
            }, {
                // A failed diamond lookup falls back to the rewards status, the same as a disabled
                // one.
                fetchUserRewardsStatus()
            })
        )
    }

    private fun fetchUserRewardsStatus() {
        addDisposable(
            engagementUserStatusUseCase().N(Ak.a_2.c()).F(dk.a_2.a()).subscribe({
                if (it.isUserEnableForEngagement) {
                    rewardsStatusEvent.trigger()
                    userRewardsStatus = it.userStatusScreen
                }
            }, {
                // Errors are ignored
            })
        )
    }

    private fun collectDiamondStatusNavigation() {
        // Each call replaces the stored job; onPause cancels whichever was stored last, and a
        // later onStart can launch a new one.
        navigationJob = viewModelScope.launch {
            receiveNavigation.observe(Navigation.DiamondStatus).collect {
                onStatusBenefitClicked()
            }
        }
    }

    override fun onDiamondBenefitClicked() {
        analyticsTalaStatus.trackDiamondBenefitClicked(userStatusBenefit)
        diamondStatusNavigator.navigate(firstTime)
    }

    override fun onStatusBenefitClicked() {
        analyticsTalaStatus.trackStatusBenefitClicked(userStatusBenefit)
        diamondStatusNavigator.navigate(firstTime)
    }

    override fun onEducationClicked() {
        analytics.trackEducationClicked()
        // Destinations other than the two screens below do nothing beyond the analytics event
        // above.
        when (userRewardsStatus) {
            UserStatusScreenDestination.EDUCATIONAL_SCREEN -> {
                engagementEducationNavigator.navigateToEducation()
            }
            UserStatusScreenDestination.REWARDS_SCREEN -> {
                engagementEducationNavigator.navigateToRewards()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        navigationJob?.cancel()
    }

    override fun onStart() {
        // The time of day is recomputed on every start, so returning to the tab after noon yields
        // AFTERNOON.
        val currentTimeMillis = systemClock.currentTimeMillis()
        timesOfDayLiveData.value = TimesOfDay.fromMillis(currentTimeMillis)
        if (talaStatusFeatureFlag.isEnabled)
            fetchUserDiamondStatus()
        else
            fetchUserRewardsStatus()
    }
}
