/*
 * Loads the telco providers for mobile top-up, publishes them as list items, and turns a chosen
 * provider into navigation to plan selection. loadProviders runs the use case through the rx
 * chain, passing the loading LiveData to withLoading. It hands success and failure to
 * handleProviders and handleError through commonFailureRxObserver. An empty result is treated as a
 * failure, so the screen gets either a non-empty providerItems list or the error screen, whose
 * retry calls loadProviders again. selectProvider and onNavigateBack record analytics first and
 * only then navigate.
 */
package co.fentetia.mobiletopup.presentation.selectprovider.view

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.mobiletopup.presentation.analytics.braze.MobileTopUpSelectTelcoProviderAnalytics
import co.fentetia.mobiletopup.presentation.selectprovider.analytics.MobileTopUpSelectProviderAmplitudeAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import usecase.GetProviderListUseCase
import navigator.SelectMobilePlanNavigator
import mapper.CombinedBillerCategoryItemMapper
import javax.inject.Inject

internal class MobileTopUpSelectProviderViewModelImpl @Inject constructor(
    private val getProviderListUseCase: GetProviderListUseCase,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val selectMobilePlanNavigator: SelectMobilePlanNavigator,
    private val actionableErrorNavigator: ErrorNavigator,
    private val combinedBillerCategoryItemMapper: CombinedBillerCategoryItemMapper,
    private val brazeEvents: MobileTopUpSelectTelcoProviderAnalytics,
    private val selectProviderAmplitudeAnalytics: MobileTopUpSelectProviderAmplitudeAnalytics
) : MobileTopUpSelectProviderViewModel() {

    override val navigateBackEvent = NavigationEvent<Unit>()

    override val loading = MutableLiveData(false)

    override val providerItems = MutableLiveData<List<CombinedBillerCategoryItem>>()

    override fun loadProviders() {
        // The subscription is registered with trackDisposable. Each call, including the error
        // screen's retry, invokes the use case again and starts a new request rather than reusing
        // an earlier one.
        getProviderListUseCase.invoke()
            .L(x90.a.c())
            .B(b90.a.a())
            .withLoading(loading)
            .H(
                commonFailureRxObserver.invoke(
                    ::handleProviders,
                    ::handleError
                )
            )
            .trackDisposable()
    }

    override fun selectProvider(provider: Biller, accountId: String, accountBalance: Money) {
        // Both analytics events are keyed by the provider name. The navigator gets the id through
        // toString, so an id of 7 is passed as "7".
        brazeEvents.trackSelectTelcoProvider(provider.name)
        selectProviderAmplitudeAnalytics.trackProviderSelected(provider.name)
        selectMobilePlanNavigator(
            issuerId = provider.id.toString(),
            provider = provider.name,
            balance = accountBalance,
            accountId = accountId
        )
    }

    /**
     * Real request failures and the empty-list case both end up here. The reason is logged wrapped
     * in an IllegalStateException, and the error screen gets a retry action that reruns
     * loadProviders.
     */
    private fun handleError(failure: ActionSpecificFailure) {
        Logger.error(this, IllegalStateException(failure.reason))
        actionableErrorNavigator.navigateToError { loadProviders() }
    }

    private fun handleProviders(success: Success<List<BillerCategory>>) {
        // Categories are flattened into one biller list, so categories holding 2 and 0 billers
        // give 2 items. The list comes out empty only when every category is empty or there are no
        // categories.
        val billers = success.value
            .flatMap { category -> category.billers }

        // An empty list is reported as an UnexpectedServerResponse failure instead of being
        // published, so providerItems keeps whatever value it had before.
        if (billers.isEmpty()) {
            handleError(
                ActionSpecificFailure(
                    ActionSpecificFailureType.UnexpectedServerResponse,
                    Throwable("The billers list comes empty")
                )
            )
        } else {
            providerItems.value = combinedBillerCategoryItemMapper.map(billers)
        }
    }

    override fun onNavigateBack() {
        // The exit is tracked before the event is emitted, so analytics sees it before the screen
        // reacts to the navigation.
        selectProviderAmplitudeAnalytics.trackExitBack()
        navigateBackEvent.emit()
    }
}
