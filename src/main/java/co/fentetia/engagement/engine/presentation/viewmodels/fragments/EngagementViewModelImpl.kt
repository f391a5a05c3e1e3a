/*
 * Backs a rewards screen by loading a wallet, a rewards list and a task list in parallel with
 * RxJava and merging them into one combined LiveData for the view. onScreenViewed or refreshData
 * starts all three loads, and the loading flag stays true while at least one is running. The click
 * handlers log analytics and then open an activity or bottom sheet through the navigator's
 * activity. Any failed load shows an actionable error whose button emits the same dismiss event as
 * onBackPressed.
 */
package co.fentetia.engagement.engine.presentation.viewmodels.fragments

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.CombinedLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.engagement.engine.data.EngagementEngineDatasource
import co.fentetia.engagement.engine.domain.models.ActivityTaskDetailsUIModel
import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel
import co.fentetia.engagement.engine.domain.models.EngagementUIModel
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.domain.models.UserWalletUIModel
import co.fentetia.engagement.engine.domain.usecases.RewardsListUseCase
import co.fentetia.engagement.engine.domain.usecases.RewardsListUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.TaskListUseCase
import co.fentetia.engagement.engine.domain.usecases.TaskListUseCaseImpl
import co.fentetia.engagement.engine.domain.usecases.UserWalletPointsUseCase
import co.fentetia.engagement.engine.domain.usecases.UserWalletPointsUseCaseImpl
import co.fentetia.engagement.engine.presentation.RewardsState
import co.fentetia.engagement.engine.presentation.analytics.MainScreenAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.analytics.TaskDetailsAmplitudeAnalytics
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl
import co.fentetia.engagement.engine.presentation.viewmodels.EngagementViewModel
import co.fentetia.engagement.engine.presentation.views.AboutRewardsActivity
import co.fentetia.engagement.engine.presentation.views.RewardDetailsBottomSheet
import co.fentetia.engagement.engine.presentation.views.RewardUnavailableBottomSheet
import co.fentetia.engagement.engine.presentation.views.TaskDetailsBottomSheet
import co.fentetia.utilities.dialog.showDialog
import co.fentetia.views.resourceresolver.StringResourceResolver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import androidx.core.os.bundleOf

import kotlin.Pair

import mx.com.tala.R

class EngagementViewModelImpl(

    private val engagementNavigator: EngagementEngineNavigator,
    private val errorNavigator: ActionableErrorNavigator,
    private val resourceResolver: StringResourceResolver,

    private val walletPointsUseCase: UserWalletPointsUseCase,
    private val taskListUseCase: TaskListUseCase,
    private val rewardsListUseCase: RewardsListUseCase,

    private val brazeUserTracker: BrazeUserTracker,
    private val mainScreenAnalytics: MainScreenAmplitudeAnalytics,
    private val taskDetailsAnalytics: TaskDetailsAmplitudeAnalytics
) : EngagementViewModel() {

    /**
     * Each source stays null until its own fetch succeeds, so the combined model can hold some
     * parts and not others.
     */
    private val userWalletLiveData = MutableLiveData<UserWalletUIModel?>()
    private val rewardsLiveData = MutableLiveData<List<RewardItem>?>()
    private val taskListLiveData = MutableLiveData<List<ActivityTaskItemUIModel>?>()

    /**
     * Starts at Single, so the first toggleViewAll switches to ViewAll and logs "View All".
     */
    private val rewardsStateLiveData = MutableLiveData<RewardsState>(RewardsState.Single)
    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Counts requests that are in flight across all three fetches; it is changed only by
     * withSharedLoading.
     */
    private var activeRequests = 0

    /**
     * The first subscribe (0→1) sets loading true and only the last finish (1→0) sets it false.
     * For example, three fetches raise the count 0→1→2→3, and loading turns false only when the
     * third ends. doFinally runs after success, after error or on dispose, so a failed or disposed
     * request still lowers the count.
     */
    private fun <T> Single<T>.withSharedLoading(): Single<T> =
        doOnSubscribe { if (activeRequests++ == 0) loadingLiveData.value = true }
            .doFinally { if (--activeRequests == 0) loadingLiveData.value = false }

    private val dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Merges the three sources into a single EngagementUIModel. setCombinedValue builds a fresh
     * model from whatever values the sources currently hold, including nulls.
     */
    private val engagementUIModelLiveData = object : CombinedLiveData<UserWalletUIModel?, List<RewardItem>?, List<ActivityTaskItemUIModel>?, EngagementUIModel>(
        userWalletLiveData,
        rewardsLiveData,
        taskListLiveData
    ) { override fun setCombinedValue(wallet: UserWalletUIModel?, rewards: List<RewardItem>?, actionTasks: List<ActivityTaskItemUIModel>?) {
        value = EngagementUIModel(
            userWalletUIModel = wallet,
            rewardItem = rewards,
            activityTaskItemUIModel = actionTasks
        )
    } }

    /**
     * Interface for ViewModel
     */
    override fun getDismissEvent(): SingleLiveEvent<Unit> {
        return dismissEvent
    }

    override fun getEngagementUIModel() = engagementUIModelLiveData

    override fun getLoading() = loadingLiveData

    override fun getRewardsState(): MutableLiveData<RewardsState> {
        return rewardsStateLiveData
    }

    /**
     * Logs the back event, then emits the dismiss event; the event carries no payload, so null is
     * passed.
     */
    override fun onBackPressed() {
        mainScreenAnalytics.trackEvent("Rewards Main Screen - Back")
        dismissEvent.setValue(null)
    }

    /**
     * The three fetches run independently, so one failing does not cancel the others, and each
     * failure shows its own error.
     */
    override fun onScreenViewed() {
        (brazeUserTracker as BrazeUserTrackerImpl).logCustomEvent("View Rewards Main")
        fetchUserWallet()
        fetchRewardsList()
        fetchTaskList()
    }

    override fun navigateBack() {
        (engagementNavigator as EngagementEngineNavigatorImpl).openFaq()
    }

    /**
     * Reloads the same three sources as onScreenViewed but skips the Braze log. Calls that overlap
     * only raise the shared counter, so loading remains true until every request ends.
     */
    override fun refreshData() {
        fetchUserWallet()
        fetchRewardsList()
        fetchTaskList()
    }

    override fun setRewardsState(state: RewardsState) {
        rewardsStateLiveData.setValue(state)
    }

    /**
     * Starts AboutRewardsActivity straight from the navigator's activity, then logs the event.
     */
    override fun openAboutRewards() {
        val activity = (engagementNavigator as EngagementEngineNavigatorImpl).activity
        activity.startActivity(Intent(activity, AboutRewardsActivity::class.java))
        mainScreenAnalytics.trackEvent("Rewards Main Screen - Learn More")
    }

    /**
     * The reward id is logged as a property before the event itself. Locked items get the
     * unavailable sheet with no arguments. Unlocked items pass the id under "rewardIdData", the
     * key the details sheet must read.
     */
    override fun onRewardClicked(item: RewardItem) {
        mainScreenAnalytics.logEventProperty(item.id, "Rewards Main Screen - View reward details", "Reward ID")
        mainScreenAnalytics.trackEvent("Rewards Main Screen - View reward details")
        val navigator = engagementNavigator as EngagementEngineNavigatorImpl
        if (item.isLocked) {
            val supportFragmentManager = (navigator.activity as FragmentActivity).supportFragmentManager
            RewardUnavailableBottomSheet().show(supportFragmentManager, null)
        } else {
            val supportFragmentManager = (navigator.activity as FragmentActivity).supportFragmentManager
            val sheet = RewardDetailsBottomSheet()
            val bundle = Bundle()
            bundle.putString("rewardIdData", item.id)
            sheet.arguments = bundle
            sheet.show(supportFragmentManager, null)
        }
    }

    override fun onTaskClicked(model: ActivityTaskItemUIModel) {
        mainScreenAnalytics.logEventProperty(model.id, "Rewards Main Screen - View task details", "Task ID")
        mainScreenAnalytics.trackEvent("Rewards Main Screen - View task details")
        val navigator = engagementNavigator as EngagementEngineNavigatorImpl
        // Copies the list item into a details model, taking points from model.redeem.
        val taskDetailsUIModel = ActivityTaskDetailsUIModel(
            model.id,
            model.name,
            model.summary,
            model.isDone,
            model.redeem.points,
            model.endDate
        )
        val supportFragmentManager = (navigator.activity as FragmentActivity).supportFragmentManager
        val sheet = TaskDetailsBottomSheet()
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
        // ActivityTaskDetailsUIModel must be Parcelable or Serializable.
        sheet.arguments = bundleOf(Pair("activity_task", taskDetailsUIModel))
        // The lambda given to showDialog logs the task id and the "Task details - Exit" event with
        // the task-details analytics, not the main-screen one.
        sheet.showDialog(supportFragmentManager, "TaskDetailsBottomSheet") { _ ->
            with(taskDetailsAnalytics) {
                logEventProperty(model.id, "Task details - Exit", "Task ID")
                trackEvent("Task details - Exit")
            }
        }
    }

    /**
     * Single→ViewAll logs "View All", while ViewAll→Single logs nothing. A null state is treated
     * as ViewAll would be and resets to Single.
     */
    override fun toggleViewAll() {
        val newState = when (rewardsStateLiveData.value) {
            RewardsState.Single -> {
                mainScreenAnalytics.trackEvent("Rewards Main Screen - View All")
                RewardsState.ViewAll
            }
            RewardsState.ViewAll -> {
                RewardsState.Single
            }
            else -> RewardsState.Single
        }
        rewardsStateLiveData.setValue(newState)
    }

    /**
     * Gets the repository from the use case and loads on the io scheduler. Results are delivered
     * on the main thread, where setValue is allowed.
     */
    private fun fetchRewardsList() {
        val single = ((rewardsListUseCase as RewardsListUseCaseImpl).repository as EngagementEngineDatasource)
            .getRewardsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withSharedLoading()
        // On success it writes rewardsLiveData, which feeds the combined model. On error it goes
        // to the shared failure handler.
        val observer = ConsumerSingleObserver<List<RewardItem>>(
            { rewardsList ->
                rewardsLiveData.setValue(rewardsList)
            },
            { throwable ->
                onRequestDataFailure(throwable)
            }
        )
        single.subscribe(observer)
        // Handing the observer to trackDisposable lets the view model dispose the request, which
        // also lowers activeRequests through doFinally.
        trackDisposable(observer)
    }

    /**
     * Same pattern as fetchRewardsList, but for tasks, which end up in taskListLiveData.
     */
    private fun fetchTaskList() {
        val single = ((taskListUseCase as TaskListUseCaseImpl).repository as EngagementEngineDatasource)
            .getTasksList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withSharedLoading()
        val observer = ConsumerSingleObserver<List<ActivityTaskItemUIModel>>(
            { taskList ->
                taskListLiveData.setValue(taskList)
            },
            { throwable ->
                onRequestDataFailure(throwable)
            }
        )
        single.subscribe(observer)
        trackDisposable(observer)
    }

    /**
     * Same pattern for the wallet; userWalletLiveData receives a single model, not a list.
     */
    private fun fetchUserWallet() {
        val single = ((walletPointsUseCase as UserWalletPointsUseCaseImpl).repository as EngagementEngineDatasource)
            .getUserWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withSharedLoading()
        val observer = ConsumerSingleObserver<UserWalletUIModel>(
            { userWallet ->
                userWalletLiveData.setValue(userWallet)
            },
            { throwable ->
                onRequestDataFailure(throwable)
            }
        )
        single.subscribe(observer)
        trackDisposable(observer)
    }

    /**
     * The throwable is not inspected: every failure shows the same title, subtitle and button
     * text. Pressing the button emits dismissEvent, just as onBackPressed does. Because this runs
     * once per failed fetch, if all three fail the error is requested three times.
     */
    private fun onRequestDataFailure(e: Throwable) {
        errorNavigator.showActionableError(
            resourceResolver.getString(R.string.rewards_unavailable_title),
            resourceResolver.getString(R.string.rewards_unavailable_subtitle),
            resourceResolver.getString(R.string.rewards_unavailable_button_ok),
            { dismissEvent.setValue(null) }
        )
    }
}
