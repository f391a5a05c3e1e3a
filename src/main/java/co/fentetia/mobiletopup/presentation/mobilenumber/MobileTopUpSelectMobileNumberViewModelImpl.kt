/*
 * Drives a screen that lists the user's phone numbers for a top-up. It lets the user switch into a
 * delete mode to mark and remove numbers, and it hands off to navigators for adding a number,
 * reviewing a plan or leaving. Loaded phones pass through the mapper into items, and refreshList
 * filters them by mode and publishes them as a copy of the current UI state. selectedPhoneIds
 * holds the ids marked in delete mode. Failures are logged and offer a retry that calls refresh.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber

import addphone.MobileTopUpAddPhoneNumberNavigator
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.mobiletopup.domain.model.AddTalaPhoneItem
import co.fentetia.mobiletopup.domain.model.CombinedPhonesAndAddPhonesItem
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone
import co.fentetia.mobiletopup.domain.model.TalaPhoneItem
import co.fentetia.mobiletopup.presentation.analytics.braze.BrazeEvents
import co.fentetia.mobiletopup.presentation.mobilenumber.analytics.MobileTopUpSelectMobileNumberAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import javax.inject.Inject
import mapper.CombinedPhonesAndAddPhoneItemMapper
import review.ReviewMobileTopUpDetailsNavigator
import tabs.TabNavigator
import usecase.DeleteMobileNumbersUseCase
import usecase.GetMobileTopUpTalaNumbersUseCase

class MobileTopUpSelectMobileNumberViewModelImpl @Inject constructor(
    private val getMobileTopUpTalaNumbersUseCase: GetMobileTopUpTalaNumbersUseCase,
    private val deleteMobileNumbersUseCase: DeleteMobileNumbersUseCase,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val actionableErrorNavigator: ErrorNavigator,
    private val reviewMobileTopUpDetailsNavigator: ReviewMobileTopUpDetailsNavigator,
    private val combinedPhonesAndAddPhoneItemMapper: CombinedPhonesAndAddPhoneItemMapper,
    private val tabNavigator: TabNavigator,
    private val selectMobileNumberAnalytics: MobileTopUpSelectMobileNumberAnalytics,
    private val mobileTopUpAddPhoneNumberNavigator: MobileTopUpAddPhoneNumberNavigator,
    private val brazeEvents: BrazeEvents,
) : MobileTopUpSelectMobileNumberViewModel() {

    /**
     * Full mapped list, kept unfiltered. viewState only ever shows a filtered view of it, and it
     * stays empty until a load succeeds.
     */
    private var items: List<CombinedPhonesAndAddPhonesItem> = emptyList()
    /**
     * Starts non-null in ShowAll with an empty list. The value?.let guards below depend on this,
     * and toggledMode throws only if the value is null.
     */
    private val viewState = MutableLiveData(SelectMobileNumberUIState(items, ListMode.ShowAll))
    private val isLoading = MutableLiveData(false)
    private val navigationEvents = NavigationEvent<Unit>()
    /**
     * A set, so tapping the same phone twice keeps one entry.
     */
    private val selectedPhoneIds = mutableSetOf<Int>()

    // Deletes the selected numbers, then reloads the remaining ones.
    private fun deletePhoneNumbers() {
        // The ids are copied into a list when this runs. The reload chained after it only happens
        // once the delete has completed.
        deleteMobileNumbersUseCase.execute(selectedPhoneIds.toList())
            .L(x90.a.c())
            .B(b90.a.a())
            .s { getMobileTopUpTalaNumbersUseCase() }
            .withLoading(isLoading)
            .H(
                commonFailureRxObserver(
                    { result: Success<List<TalaPhone>> ->
                        selectedPhoneIds.clear()
                        // applyTalaPhones rebuilds in ShowAll, so the screen leaves delete mode
                        // only after a successful delete. On failure the marks and the mode are
                        // kept.
                        applyTalaPhones(result.value)
                    },
                    { error: ActionSpecificFailure -> handleError(error) }
                )
            ).trackDisposable()
    }

    // Keeps the "add" item and every phone not marked for deletion.
    private fun excludeSelectedPhones(phones: List<CombinedPhonesAndAddPhonesItem>): List<CombinedPhonesAndAddPhonesItem> {
        val filteredPhones: MutableList<CombinedPhonesAndAddPhonesItem> = mutableListOf()
        phones.forEach {
            // Example: with items [Add, P1 id 1, P2 id 2] and selected {2}, the result is [Add,
            // P1]. Any other item type matches no branch and is dropped.
            when (it) {
                is AddTalaPhoneItem -> filteredPhones.add(it)
                is TalaPhoneItem -> if (!selectedPhoneIds.contains(it.talaPhone.id)) {
                    filteredPhones.add(it)
                }
            }
        }
        return filteredPhones
    }

    private fun filterByMode(
        items: List<CombinedPhonesAndAddPhonesItem>,
        mode: ListMode,
    ): List<CombinedPhonesAndAddPhonesItem> {
        return when (mode) {
            // Only delete mode hides marked phones; ShowAll returns the same list instance
            // untouched.
            ListMode.DeleteMode -> excludeSelectedPhones(items)
            ListMode.ShowAll -> items
        }
    }

    private fun handleError(failure: ActionSpecificFailure) {
        Logger.logException(this, IllegalStateException(failure.reason))
        // Retry always reloads through refresh, even when the failed call was a delete.
        actionableErrorNavigator.navigateWithRetry { refresh() }
    }

    private fun applyTalaPhones(talaPhones: List<TalaPhone>) {
        // Each successful load replaces items entirely rather than merging into it.
        items = combinedPhonesAndAddPhoneItemMapper.map(talaPhones)
        refreshList()
    }

    /**
     * Defaults to ShowAll, so any call without an argument also leaves delete mode.
     */
    private fun refreshList(listMode: ListMode = ListMode.ShowAll) {
        viewState.value?.let {
            viewState.value = it.copy(
                items = filterByMode(items, listMode),
                mode = listMode,
            )
        }
    }

    private fun toggledMode(): ListMode {
        // Example: DeleteMode gives ShowAll and ShowAll gives DeleteMode.
        return when (viewState.value?.mode) {
            ListMode.DeleteMode -> ListMode.ShowAll
            ListMode.ShowAll -> ListMode.DeleteMode
            else -> throw IllegalStateException("Invalid list mode: ${viewState.value}")
        }
    }

    /**
     * Does not touch selectedPhoneIds; the fresh list is shown in ShowAll.
     */
    override fun refresh() {
        getMobileTopUpTalaNumbersUseCase()
            .L(x90.a.c())
            .B(b90.a.a())
            .withLoading(isLoading)
            .H(
                commonFailureRxObserver(
                    { result: Success<List<TalaPhone>> -> applyTalaPhones(result.value) },
                    { error: ActionSpecificFailure -> handleError(error) }
                )
            )
            .trackDisposable()
    }

    override fun onAddNumberClick() {
        selectMobileNumberAnalytics.trackDefaultExit()
        mobileTopUpAddPhoneNumberNavigator.navigate()
    }

    override fun onConfirmClick() {
        selectMobileNumberAnalytics.trackDismiss()
        tabNavigator.navigate()
    }

    override fun onPhoneSelected(phone: TalaPhone) {
        // The id is recorded only in delete mode. The list is rebuilt in the current mode, so
        // delete mode hides the phone.
        if (viewState.value?.mode == ListMode.DeleteMode) selectedPhoneIds.add(phone.id)
        // Example: in delete mode, tapping phone 7 adds 7 and republishes without it. In ShowAll
        // the list is republished unchanged.
        viewState.value?.mode?.let { refreshList(it) }
    }

    /**
     * All arguments are forwarded to the review screen unchanged.
     */
    override fun proceedWithPlan(mobilePlan: MobilePlan, phone: TalaPhone, providerName: String, accountBalance: Money, accountId: String) {
        brazeEvents.trackPhoneSelected()
        selectMobileNumberAnalytics.trackMobileNumberOption(phone.isPrimaryPhone())
        reviewMobileTopUpDetailsNavigator.navigate(
            mobilePlan,
            phone,
            providerName,
            accountBalance,
            accountId
        )
    }

    override fun onBackClick() {
        // Back from this screen is treated as an error path and opens the error screen without
        // retry.
        Logger.logMessage(this, "mobile top up flow requirement not passed")
        actionableErrorNavigator.navigate()
    }

    override fun onToggleListState() {
        // In delete mode the toggle commits the deletion instead of just switching back. From
        // ShowAll it enters DeleteMode with nothing marked yet, so the list looks unchanged.
        viewState.value?.let {
            if (it.mode == ListMode.DeleteMode) deletePhoneNumbers()
            else refreshList(toggledMode())
        }
    }

    override val navigationEvent: NavigationEvent<Unit> = navigationEvents

    override val loadingState: MutableLiveData<Boolean> = isLoading

    override fun observeUiState(): MutableLiveData<SelectMobileNumberUIState> = viewState

    override fun onNavigateBack() {
        // Back in delete mode cancels: marks are dropped and all items are shown again without
        // reloading. Otherwise it leaves the screen through the navigation event.
        if (viewState.value?.mode == ListMode.DeleteMode) {
            selectedPhoneIds.clear()
            refreshList(ListMode.ShowAll)
        } else {
            selectMobileNumberAnalytics.trackBack()
            navigationEvents.call()
        }
    }
}
