/*
 * Backs a biller-picking screen for one category. initialize stores the category's billers, the
 * flow, the account and the balance, then publishes the header and the full list through LiveData.
 * Search filters that stored list, and selecting a biller either goes straight to payment entry or
 * first updates the biller's status through the repository and then opens confirmation. initialize
 * must run before search or selection, because both read the lateinit fields.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.analytics.BillerSelectedBrazeAnalytics
import co.fentetia.billpay.presentation.analytics.BillersListAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.ui.mapper.IconMapper
import co.fentetia.billpay.ui.navigation.ConfirmationBillerSelectedNavigator
import co.fentetia.billpay.ui.navigation.EnterPaymentInfoNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.lifecycle.event.NavigationEvent
import co.fentetia.extensions.exhaustive
import repository.BillPayRepository
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class BillPaySelectBillerViewModelImpl @Inject constructor(
    private val confirmationBillerSelectedNavigator: ConfirmationBillerSelectedNavigator,
    private val billPayRepository: BillPayRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val errorNavigator: ErrorNavigator,
    private val iconMapper: IconMapper,
    private val enterPaymentInfoNavigator: EnterPaymentInfoNavigator,
    private val amplitudeAnalytics: BillersListAmplitudeAnalytics,
    private val brazeAnalytics: BillerSelectedBrazeAnalytics
) : BillPaySelectBillerViewModel() {

    /**
     * Unfiltered source for every search; the billers LiveData only ever holds a filtered copy, so
     * clearing the search can restore the whole list.
     */
    lateinit var fullBillersList: List<Biller>
    lateinit var billPayFlow: BillPayFlow
    private var availableBalance: Money? = null
    private var accountId: String? = null

    private val backEvent = NavigationEvent<Unit>()
    private val loadingState = MutableLiveData<Boolean>()
    private val categoryHeader = MutableLiveData<Pair<String, Int>>()
    private val filteredBillers = MutableLiveData<List<Biller>>()

    override fun initialize(
        category: BillerCategory,
        billPayFlow: BillPayFlow,
        accountId: String?,
        availableBalance: Money?
    ) {
        this.fullBillersList = category.billers
        this.billPayFlow = billPayFlow
        this.availableBalance = availableBalance
        this.accountId = accountId

        // Header is the category name paired with the icon's mapped Int value.
        selectedBiller.value = category.name to iconMapper.map(category.icon)
        // billers returns filteredBillers, so this seeds the visible list with every biller before
        // any search.
        billers.value = fullBillersList
    }

    override val loading: MutableLiveData<Boolean> get() = loadingState

    override val selectedBiller: MutableLiveData<Pair<String, Int>> get() = categoryHeader

    override val billers: MutableLiveData<List<Biller>> get() = filteredBillers

    override val navigateBackEvent: NavigationEvent<Unit> get() = backEvent

    override fun onSearchTextChanged(searchText: String) {
        // An empty search string matches every name, since contains("") is true. For example,
        // "ele" matches both "Electric Co" and "TELE" because case is ignored.
        val filteredBillerList = fullBillersList.filter {
            it.name.contains(searchText, ignoreCase = true)
        }
        filteredBillers.value = filteredBillerList
    }

    override fun onBillerSelected(biller: Biller) {
        // exhaustive makes the when an expression, so every BillPayFlow value must have a branch.
        when (billPayFlow) {
            BillPayFlow.BILLER_SELECTION_FLOW -> chooseBiller(biller)
            BillPayFlow.SUBMIT_PAYMENT_FLOW -> proceedWithBiller(biller)
        }.exhaustive
    }

    private fun proceedWithBiller(biller: Biller) {
        amplitudeAnalytics.logSelectBillerExit(BillPayAnalyticsEvents.selectBiller(), biller.name)

        // In the payment flow, a disabled biller is sent through chooseBiller, which updates its
        // status and shows confirmation instead of payment entry.
        if (biller.isEnabled) {
            // The !! below rely on this check. If either value is missing, only an error is logged
            // and no navigation happens.
            if (accountId != null && availableBalance != null) {
                enterPaymentInfoNavigator.navigate(
                    biller.id.toString(),
                    accountId!!,
                    availableBalance!!
                )
                amplitudeAnalytics.logCategoryBillersList(BillPayAnalyticsEvents.enterPaymentInfo())
            } else {
                Logger.logError(this, IllegalStateException("Unable to proceed in payment flow accountId: $accountId or available balance: $availableBalance is null"))
            }
        } else {
            chooseBiller(biller)
        }
    }

    private fun chooseBiller(biller: Biller) {
        // Sets the biller's status to true on the io scheduler and delivers the result on the main
        // thread. withLoading drives loadingState while the call runs.
        val disposable = billPayRepository.updateBillerStatus(
            biller.id.toString(),
            true
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingState)
            .subscribe(commonFailureRxObserver({ _: Success<Unit> ->
                confirmationBillerSelectedNavigator.navigateToConfirmation(
                    biller,
                    billPayFlow,
                    accountId,
                    availableBalance
                )
                // Selection analytics are logged only after a successful update, so a failed call
                // logs none of them.
                logBillerSelected(biller)
                amplitudeAnalytics.logSelectBillerExit(
                    BillPayAnalyticsEvents.selectBiller(),
                    biller.name
                )
            }) {
                // Retry re-enters onBillerSelected rather than chooseBiller, so the flow branch
                // and the enabled check are evaluated again.
                errorNavigator.showErrorWithRetry {
                    onBillerSelected(biller)
                }
            })
        // The subscription is passed to trackDisposable from the base view model.
        trackDisposable(disposable)
    }

    private fun logBillerSelected(biller: Biller) {
        brazeAnalytics.logBillerSelected(biller.name)
        amplitudeAnalytics.logCategoryBillersList(BillPayAnalyticsEvents.billerSelected())
    }

    override fun onNavigateBack() {
        // Emits the back event first, then logs a BACK exit to both Amplitude streams.
        backEvent.call()
        amplitudeAnalytics.logSelectBillerExit(AmplitudeExit.BACK)
        amplitudeAnalytics.logCategoryBillersList(AmplitudeExit.BACK)
    }
}
