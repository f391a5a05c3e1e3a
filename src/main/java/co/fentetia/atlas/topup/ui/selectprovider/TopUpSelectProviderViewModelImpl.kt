/*
 * Drives the top-up carrier selection screen. setSelectedAccount stores the account and its
 * current carrier, then fetches providers and builds the rows, placing the current carrier first
 * under its own subheader. Picking a provider copies the account with that provider, fetches the
 * phone info and builds a NavigateToOffers event for navigation. A failed fetch instead builds a
 * NavigateToError event that carries a retry action. amplitudeExit, previousCarrierName and
 * carrierName are set by the selection callbacks and reported together by onViewDestroyed, and
 * invoking the object with a Bundle requests NavigateToSelectPhone.
 */
package co.fentetia.atlas.topup.ui.selectprovider

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.repository.TopUpProvidersRepo
import co.fentetia.atlas.topup.data.repository.TopUpSelectPhoneRepo
import co.fentetia.atlas.topup.ui.selectprovider.analytics.TopUpSelectProviderAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.selectprovider.analytics.TopUpSelectProviderBrazeHelper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.views.util.DisplayText
import kotlinx.coroutines.launch
import mx.com.tala.R

class TopUpSelectProviderViewModelImpl(
    val providersRepo: TopUpProvidersRepo,
    val selectPhoneRepo: TopUpSelectPhoneRepo,
    val analytics: TopUpSelectProviderAmplitudeAnalytics
): TopUpSelectProviderViewModel(), (Bundle) -> Unit {

    private val providers = MutableLiveData<List<TopUpProviderRow>>()

    override val rows: MutableLiveData<List<TopUpProviderRow>>
        get() = providers

    private val navigation = SingleLiveEvent<NavigationEvent>()

    override val navigationEvents: LiveData<NavigationEvent>
        get() = navigation

    /**
     * A null value here makes onViewDestroyed report CLOSE_EXIT. cancelSelection and
     * onProviderSelected set a specific exit, and loadProviders clears it back to null.
     */
    var amplitudeExit: AmplitudeExit? = null

    /**
     * Set only when a provider is picked, so it stays null if the screen closes without a
     * selection.
     */
    var previousCarrierName: String? = null
    var carrierName: String? = null

    private var selectedAccount: TopUpAccount? = null

    override fun cancelSelection() {
        amplitudeExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun onProviderSelected(topUpProvider: TopUpProvider, topUpAccount: TopUpAccount) {
        amplitudeExit = TopUpAmplitudeHelper.PRIMARY_EXIT
        viewModelScope.launch {
            // This must run before carrierName is overwritten. For example, an account on carrier
            // A that picks B ends with previousCarrierName A and carrierName B.
            previousCarrierName = carrierName
            carrierName = topUpProvider.description
            // The copy keeps the account number but swaps in the picked provider, which
            // navigateToOffers then uses.
            navigateToOffers(topUpAccount.copy(provider = topUpProvider))
        }
    }

    override fun loadProviders() {
        amplitudeExit = null
    }

    override fun onViewDestroyed() {
        // Any exit recorded earlier takes precedence, so CLOSE_EXIT is reported only when nothing
        // set one or loadProviders cleared it.
        val exit = amplitudeExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        val helper = analytics as TopUpSelectProviderBrazeHelper
        helper.logAmplitudeEvent(
            TopUpSelectProviderBrazeHelper.UpdateCarrierEvent.updateCarrier.name,
            mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpSelectProviderBrazeHelper.UpdateCarrierEvent.ExitProperty.name to exit,
                TopUpSelectProviderBrazeHelper.UpdateCarrierEvent.PreviousCarrierProperty.name to previousCarrierName,
                TopUpAmplitudeHelper.CarrierProperty.CARRIER.name to carrierName
            )
        )
    }

    override fun invoke(p1: Bundle) {
        navigation.l(NavigationEvent.NavigateToSelectPhone)
    }

    override fun setSelectedAccount(selectedAccount: TopUpAccount) {
        this.selectedAccount = selectedAccount
        // Seeds carrierName with the account's existing carrier, so closing without a pick reports
        // it unchanged.
        carrierName = selectedAccount.provider.description
        getTopUpProviders()
    }

    override val loading = MutableLiveData<Boolean>()

    private fun getTopUpProviders() {
        viewModelScope.launch {
            loading.l(true)

            when (val result = providersRepo.getTopUpProviders(refresh = false)) {
                is RequestResult.Success -> {
                    val result =
                        result.data.toMutableList()

                    // Matching uses provider equality. With no selected account, or no equal
                    // provider, no current row or subheader is added and every provider becomes a
                    // plain entry.
                    val currentProvider = result.find { it == selectedAccount?.provider }

                    val providerRows = mutableListOf<TopUpProviderRow>()
                    if (currentProvider != null) {
                        // The current carrier is removed so it is not listed again. For example,
                        // providers [A, B, C] with current B give rows: current B, subheader, A,
                        // C, info.
                        result.remove(currentProvider)
                        providerRows.add(TopUpProviderRow.TopUpCurrentProvider(currentProvider))
                        providerRows.add(TopUpProviderRow.TopUpSubHeader(DisplayText.ResourceDisplayText(R.string.top_up_select_new_provider_label)))
                    }

                    providerRows.addAll(result.map { provider -> TopUpProviderRow.TopUpProviderEntry(provider) })

                    providerRows.add(TopUpProviderRow.TopUpInfo(DisplayText.ResourceDisplayText(R.string.top_up_select_provider_info_label)))

                    providers.l(providerRows)
                    loading.l(false)
                }
                is RequestResult.Error -> {
                    loading.l(false)
                    val error = result.throwable ?: RuntimeException("Error while trying to fetch TopUp providers")
                    Logger.error(this@TopUpSelectProviderViewModelImpl, error.message)
                    Logger.logException(this@TopUpSelectProviderViewModelImpl, error, null)
                    // Retrying reruns the whole fetch and rebuilds the rows from scratch.
                    val onRetry = ::getTopUpProviders
                    navigation.l(NavigationEvent.NavigateToError(error, onRetry))
                }
            }
        }
    }

    private fun navigateToOffers(topUpAccount: TopUpAccount) {
        viewModelScope.launch {
            when (val result = selectPhoneRepo.getSelectPhoneDataInfo(refresh = false)) {
                is RequestResult.Success -> {
                    with(result.data.selectPhoneInfo) {
                        // Combines the limit and used amounts from the fetched info with the
                        // account number and the newly picked provider.
                        val phone = SelectedTopUpPhone(limitAmount, topUpAccount.accountNumber, topUpAccount.provider, usedAmount)
                        navigation.l(NavigationEvent.NavigateToOffers(phone))
                    }
                }
                is RequestResult.Error -> {
                    val error = result.throwable ?: RuntimeException("Error while trying to fetch TopUp info")
                    Logger.error(this@TopUpSelectProviderViewModelImpl, error.message)
                    Logger.logException(this@TopUpSelectProviderViewModelImpl, error, null)
                    // The closure captures the copied account, so a retry keeps the same picked
                    // provider.
                    val onRetry = { navigateToOffers(topUpAccount) }
                    navigation.l(NavigationEvent.NavigateToError(error, onRetry))
                }
            }
        }
    }


}
