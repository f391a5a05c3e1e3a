/*
 * Loads one reward and redeems it for the reward details screen, exposing the reward and a loading
 * flag as LiveData. onStart fetches the reward on an IO thread and stores it in rewardItem on the
 * main thread. redeemReward needs that stored reward, so it must come after a successful onStart.
 * On success it shows a bottom sheet; on any failure it hands the error to errorNavigator with a
 * retry. Analytics events are logged on exit, on redemption and when the sheet's callback runs.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.domain.usecases.RedeemRewardUseCase
import co.fentetia.engagement.engine.domain.usecases.RewardDetailsUseCase
import co.fentetia.engagement.engine.presentation.analytics.RedeemRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.RedeemedRewardAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl
import co.fentetia.engagement.engine.presentation.views.RewardRedeemedBottomSheet
import co.fentetia.utilities.dialog.showDialog
import co.fentetia.views.resourceresolver.StringResourceResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.com.tala.R

class RewardDetailsViewModelImpl @Inject constructor(
    private val navigator: EngagementEngineNavigator,
    private val errorNavigator: ActionableErrorNavigator,
    private val redeemRewardUseCase: RedeemRewardUseCase,
    private val rewardDetailsUseCase: RewardDetailsUseCase,
    private val stringResolver: StringResourceResolver,
    private val redeemAnalytics: RedeemRewardAmplitudeAnalytics,
    private val redeemedAnalytics: RedeemedRewardAmplitudeAnalytics,
) : RewardDetailsViewModel() {
    /**
     * Shared by both requests, so it reflects whichever request withLoading last updated.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Last loaded reward; onCloseClicked and redeemReward read it.
     */
    private val rewardItem = MutableLiveData<RewardItem>()

    /**
     * Within this class events is only ever set, to null, by clearEvents.
     */
    override val events = SingleLiveEvent<Any?>()

    override fun clearEvents() {
        events.value = null
    }

    /**
     * Returns the same instance onStart writes to, so observers see each loaded reward.
     */
    override fun getRewardsLiveData(): MutableLiveData<RewardItem> = rewardItem

    override fun getLoading() = loading

    override fun onCloseClicked() {
        // Before onStart has delivered a reward, analytics still gets a placeholder id instead of
        // null.
        val rewardId = rewardItem.value?.id ?: "No Reward ID available"
        redeemAnalytics.logEventProperty(rewardId, "Reward details - exit", "Reward ID")
        redeemAnalytics.trackEvent("Reward details - exit")
    }

    override fun onStart(rewardId: String) {
        rewardDetailsUseCase(rewardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loading)
            .subscribe(
                { reward: RewardItem -> rewardItem.value = reward },
                {
                    // Resets events before the error is handed off.
                    clearEvents()
                    // The retry lambda calls onStart again with the same id, so a retry repeats
                    // the whole fetch and its error handling.
                    errorNavigator.handleExceptionOrShowOops(it, { onStart(rewardId) })
                }
            ).let { trackDisposable(it) }
    }

    override fun redeemReward(rewardId: String) {
        // Logged before the request starts, so a redemption attempt is recorded even if the
        // request fails.
        redeemAnalytics.logEventProperty(rewardId, "Reward details - redemption", "Reward ID")
        redeemAnalytics.trackEvent("Reward details - redemption")
        redeemRewardUseCase(rewardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loading)
            .subscribe(
                { redeemRewardResponse ->
                    val reward = rewardItem.value as RewardItem
                    // The subtitle depends on the response: when isDelayed is true the delayed
                    // text is formatted with reward.summary, otherwise the normal text gets the
                    // same summary.
                    val text = if(redeemRewardResponse.isDelayed) stringResolver.getFormattedString(
                        R.string.reward_redeemed_delayed_subtitle,
                        reward.summary
                    ) else stringResolver.getFormattedString(R.string.reward_redeemed_subtitle, reward.summary)
                    val rewardRedeemedTitle = stringResolver.getString(R.string.reward_redeemed_title)
                    // The bottom sheet is shown on the navigator's host activity
                    val supportFragmentManager =
                        ((navigator as EngagementEngineNavigatorImpl).activity as FragmentActivity).supportFragmentManager
                    RewardRedeemedBottomSheet().apply {
                        // The sheet receives the title and subtitle under these two keys.
                        arguments = bundleOf("reward_title" to rewardRedeemedTitle, "reward_summary" to text)
                    }.showDialog(supportFragmentManager, "RewardRedeemedBottomSheet") {
                        // Logs with the loaded reward's id rather than the rewardId argument.
                        redeemedAnalytics.logEventProperty(reward.id, "Redeemed Reward - exit", "Reward ID")
                        redeemedAnalytics.trackEvent("Redeemed Reward - exit")
                    }
                    clearEvents()
                },
                {
                    clearEvents()
                    // A retry calls redeemReward again, which also logs the redemption analytics a
                    // second time.
                    errorNavigator.handleExceptionOrShowOops(it, { redeemReward(rewardId) })
                }
            ).let { trackDisposable(it) }
    }
}
