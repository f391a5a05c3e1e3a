/*
 * Backs the prepaid mobile plan screen. initializeProvider stores the provider name, balance and
 * account id, then loads that provider's plans and publishes them to plans. selectPlan sends
 * analytics, then either navigates to number selection with the stored values or emits
 * InsufficientFunds when the balance is below the plan amount. A failed load is logged and shown
 * through the error navigator with a callback that repeats the same request. initializeProvider
 * must run before selectPlan, because selectPlan depends on the lateinit fields.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.view

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.trackLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.presentation.analytics.braze.MobileTopUpSelectPrePaidPlanAnalytics
import co.fentetia.mobiletopup.presentation.mobileplan.analytics.SelectMobilePlanAmplitudeAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import funding.WalletFundingOptionsNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobilenumber.MobileTopUpSelectMobileNumberNavigator
import tabs.TabNavigator
import usecase.GetProviderMobilePlanUseCase

class SelectMobilePlanViewModelImpl @Inject constructor(
    private val getProviderMobilePlanUseCase: GetProviderMobilePlanUseCase,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val tabNavigator: TabNavigator,
    private val actionableErrorNavigator: ErrorNavigator,
    private val mobileTopUpSelectMobileNumberNavigator: MobileTopUpSelectMobileNumberNavigator,
    private val walletFundingOptionsNavigator: WalletFundingOptionsNavigator,
    private val brazeEvent: MobileTopUpSelectPrePaidPlanAnalytics,
    private val selectMobilePlanAnalytics: SelectMobilePlanAmplitudeAnalytics
) : SelectMobilePlanViewModel() {

    override val errorEvents = NavigationEvent<ErrorEvent>()
    override val backEvent = NavigationEvent<Unit>()
    override val plans = MutableLiveData<List<MobilePlan>>()
    override val loading = MutableLiveData(false)

    /**
     * These three are assigned only in initializeProvider and are read later by selectPlan and
     * addFunds.
     */
    private lateinit var providerName: String
    private lateinit var accountBalance: Money
    private lateinit var accountId: String

    override fun onNavigateBack() {
        selectMobilePlanAnalytics.trackBack()
        backEvent.call()
    }

    override fun onInfoClicked() {
        selectMobilePlanAnalytics.trackDismiss()
        tabNavigator.navigate()
    }

    override fun retry() {
        // This only closes the error screen and does not reload plans itself.
        actionableErrorNavigator.dismiss()
    }

    override fun addFunds() {
        walletFundingOptionsNavigator.navigate(accountId)
    }

    override fun selectPlan(plan: MobilePlan) {
        // Each require throws IllegalArgumentException if initializeProvider has not run yet, and
        // that happens before any analytics event is sent.
        require(::providerName.isInitialized)
        require(::accountBalance.isInitialized)
        require(::accountId.isInitialized)
        brazeEvent.trackSelectPrePaidPlan(plan.name)

        selectMobilePlanAnalytics.trackPlanSelected(plan.name)

        val balance = accountBalance
        // This uses Money's ordering, so an equal amount proceeds. For example, a balance of 10
        // against a plan of 15 takes the else branch.
        if (balance >= plan.amount) {
            mobileTopUpSelectMobileNumberNavigator.navigate(plan, providerName, balance, accountId)
        } else {
            errorEvents.setValue(ErrorEvent.InsufficientFunds)
        }
    }

    override fun initializeProvider(
        providerId: String,
        providerName: String,
        accountBalance: Money,
        accountId: String
    ) {

        this.providerName = providerName
        this.accountBalance = accountBalance
        this.accountId = accountId
        getProviderMobilePlan(providerId)
    }

    private fun getProviderMobilePlan(providerId: String) {
        require(::accountBalance.isInitialized)

        // Work runs on the io scheduler and results arrive on the main thread, where
        // setMobilePlans calls setValue as LiveData requires.
        val disposable = getProviderMobilePlanUseCase.execute(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .trackLoading(loading)
            .subscribeWith(
                commonFailureRxObserver.invoke(
                    onSuccess = { setMobilePlans(it.value) },
                    onFailure = { handleError(failure = it) { getProviderMobilePlan(providerId) } }
                )
            )
        trackDisposable(disposable)
    }

    private fun handleError(failure: ActionSpecificFailure, retryAction: () -> Unit) {
        // The failure reason is wrapped in an exception only for logging, and nothing is thrown.
        Logger.error(this, IllegalStateException(failure.reason))
        actionableErrorNavigator.showError { retryAction() }
    }

    private fun setMobilePlans(mobilePlans: List<MobilePlan>) {
        plans.setValue(mobilePlans)
    }
}
