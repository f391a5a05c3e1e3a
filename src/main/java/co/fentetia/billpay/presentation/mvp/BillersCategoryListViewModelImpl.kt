/*
 * Loads biller categories for the current bill pay flow and publishes them, merged with their
 * billers, as one list through LiveData. initialize has to run first: it stores the flow, account
 * id and balance, and then starts the fetch, which reads the lateinit flow. The fetch runs on the
 * io scheduler and is observed on the main thread while loading is toggled. A success maps
 * categories and billers into combined items. A failure either emits a service-unavailable message
 * or shows an error whose retry fetches again. Selection handlers pass the stored account id and
 * balance to the next screen and log analytics exits.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.data.BillPayEngagementRepository
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.ui.mapper.CombinedBillerCategoryItemMapper
import co.fentetia.billpay.ui.navigation.BillPaySelectBillerScreenNavigator
import co.fentetia.billpay.ui.navigation.EnterPaymentInfoNavigator
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.analytics.CombinedBillersCategoriesAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.lifecycle.event.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BillersCategoryListViewModelImpl @Inject constructor(
    private val billPayEngagementRepository: BillPayEngagementRepository,
    private val billPayInteractor: BillPayInteractor,
    private val billPaySelectBillerScreenNavigator: BillPaySelectBillerScreenNavigator,
    private val enterPaymentInfoNavigator: EnterPaymentInfoNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val errorNavigator: ErrorNavigator,
    private val homeNavigator: HomeNavigator,
    private val combinedBillerCategoryItemMapper: CombinedBillerCategoryItemMapper,
    private val analytics: CombinedBillersCategoriesAmplitudeAnalytics
): BillersCategoryListViewModel() {

    /**
     * Set only by initialize, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billPayFlow: BillPayFlow
    /**
     * May stay null: the category navigator accepts null, but biller payment navigation in
     * onBillerSelected refuses to proceed without it.
     */
    private var availableBalance: Money?= null
    private var accountId: String? = null

    override val navigateBackEvent = NavigationEvent<Unit>()
    override val loading = MutableLiveData<Boolean>()
    override val combinedItems = MutableLiveData<List<CombinedBillerCategoryItem>>()
    /**
     * Carries the last message from a ServiceUnavailableException rather than opening the generic
     * error screen.
     */
    override val serviceUnavailableError: NavigationEvent<String> = NavigationEvent()

    private fun fetchCategories() {
        // The request runs on the io scheduler and results come back on the main thread, because
        // the success path assigns LiveData values directly.
        val deferredSingle = billPayInteractor
            .getBillerCategories(billPayFlow)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = deferredSingle
            .withLoading(loading)
            .subscribe(
                commonFailureRxObserver(
                    onSuccess = { showCategories(it.value) },
                    onFailure = { handleFailure(it) }
                )
            )
        trackDisposable(disposable)
    }

    private fun showCategories(categories: List<BillerCategory>) {
        // Billers are derived from the categories just returned, so both lists stay consistent
        // with one response.
        val billers = billPayInteractor.getBillers(categories)
        val combinedItems = combinedBillerCategoryItemMapper.map(categories, billers)
        this.combinedItems.value = combinedItems
    }

    override fun handleFailure(failure: ActionSpecificFailure) {
        if(failure.type is ActionSpecificFailureType.ServiceUnavailable){
            // When the type is ServiceUnavailable, the reason is expected to be a
            // ServiceUnavailableException, and only the last of its messages is shown.
            val reason = failure.reason as ServiceUnavailableException
            serviceUnavailableError.setValue(reason.errorMessages.last())
        } else{
            // The retry action reruns the same fetch with the billPayFlow stored by initialize.
            errorNavigator.showError {
                fetchCategories()
            }
        }
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
        // Backing out counts as an exit from both the category selection and the biller list, so
        // both events are logged with BACK.
        analytics.logSelectCategoryExit(AmplitudeExit.BACK)
        analytics.logYourBillersCategoryList(AmplitudeExit.BACK)
    }

    override fun onCategorySelected(category: BillerCategory) {
        // Engagement is recorded before leaving for the biller selection screen.
        billPayEngagementRepository.recordEngagement()
        billPaySelectBillerScreenNavigator.navigate(
            category,
            billPayFlow,
            accountId,
            availableBalance
        )
        analytics.logSelectCategoryExit(BillPayAnalyticsEvents.categorySelectedExit(), category.name)
        analytics.logYourBillersCategoryList(BillPayAnalyticsEvents.categoryListExit())
    }

    override fun onBillerSelected(biller: Biller) {
        // Only the submit-payment flow reacts to biller taps, and every other flow ignores them.
        when(billPayFlow) {
            BillPayFlow.SUBMIT_PAYMENT_FLOW -> {
                // Disabled billers are ignored without feedback.
                if (!biller.isEnabled){
                    return
                }
                // Copying the mutable properties into locals lets the null check smart-cast them
                // to non-null for the navigator call.
                val accountId = this.accountId
                val availableBalance = this.availableBalance
                if(accountId == null || availableBalance == null){
                    // The error is logged and the user stays on this screen instead of navigating
                    // with missing data.
                    Logger.logError(
                        this,
                        IllegalStateException(
                            "Unable to proceed in payment flow" +
                                " accountId: ${this.accountId} " +
                                "or " +
                                "available balance: ${this.availableBalance} is null"
                        )
                    )
                    return
                }
                enterPaymentInfoNavigator.navigate(
                    billerId = biller.id.toString(),
                    accountId = accountId,
                    availableBalance = availableBalance
                )
                analytics.logYourBillersCategoryList(BillPayAnalyticsEvents.billerSelectedExit())
            }
            else -> Unit
        }
    }

    override fun initialize(
        billPayFlow: BillPayFlow,
        accountId: String?,
        availableBalance: Money?
    ) {
        // The fields must be assigned before fetchCategories, because it reads billPayFlow
        // immediately.
        this.billPayFlow = billPayFlow
        this.availableBalance = availableBalance
        this.accountId = accountId
        fetchCategories()
    }

    // Leaves the bill pay flow and returns to the home screen.
    override fun onRetry() {
        homeNavigator.openHome()
    }
}
