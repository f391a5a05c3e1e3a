/*
 * Drives the top-up phone selection screen. At construction it loads the account data from the
 * repository with refresh on, builds an ordered row list for uiState and sets loadingState around
 * the call. User actions either emit a NavigationEvent directly or, for a tapped account with a
 * valid provider, re-read the data with refresh off and then navigate to offers. Four nullable
 * fields hold the pending exit label, the Amplitude exit, the phone and the carrier: the handlers
 * overwrite them and onRetryClicked reads them when it logs. Failures go through handleError,
 * which gives the error screen a lambda that repeats the failed step.
 */
package co.fentetia.atlas.topup.ui.selectphone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.repository.TopUpSelectPhoneRepo
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneRow.ChooseOtherNumberRow
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneRow.HeaderRow
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneRow.KnowMoreRow
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneRow.PhoneNumberRow
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneRow.UpdateCarrierRow
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneAmplitudeHelper
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneBrazeAnalytics
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneBrazeHelper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class TopUpSelectPhoneViewModelImpl @Inject constructor(
    private val repo: TopUpSelectPhoneRepo,
    private val amplitudeAnalytics: TopUpSelectPhoneAmplitudeAnalytics,
    private val brazeAnalytics: TopUpSelectPhoneBrazeAnalytics,
) : TopUpSelectPhoneViewModel() {

    /**
     * Written by the click handlers and read only by onRetryClicked, which falls back to "Close"
     * and CLOSE_EXIT while these are null.
     */
    private var exitLabel: String? = null
    private var amplitudeExit: AmplitudeExit? = null
    /**
     * Prefilled from the first account after the initial load, so the logged event carries that
     * number and carrier even if no account was tapped; onAccountSelected replaces them.
     */
    private var accountNumber: String? = null
    private var carrierName: String? = null

    override val navigationEvents = SingleLiveEvent<NavigationEvent>()

    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Mutable backing list, exposed read-only through uiState so only this class replaces the
     * rows.
     */
    private val rows = MutableLiveData<List<TopUpSelectPhoneRow>>()

    override val uiState: LiveData<List<TopUpSelectPhoneRow>>
        get() = rows

    /**
     * Loading starts as soon as the view model is created, so observers of loadingState and
     * uiState get values without the screen asking.
     */
    init {
        getSelectPhoneTopUpData()
    }

    override fun onBackClicked() {
        exitLabel = "Back"
        amplitudeExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun onKnowMoreClicked() {
        exitLabel = "Update Phone Number"
        amplitudeExit = TopUpAmplitudeHelper.UPDATE_PHONE_NUMBER_EXIT
        navigationEvents.setValue(NavigationEvent.NavigateToNewPhone)
    }

    override fun onNewPhoneClicked() {
        exitLabel = "Learn More"
        amplitudeExit =
            TopUpSelectPhoneAmplitudeHelper.ConfirmPhoneNumberAndCarrierEvent.ExitProperty.learnMoreExit
        navigationEvents.setValue(NavigationEvent.NavigateToKnowMore)
    }

    override fun onAccountSelected(topUpAccount: TopUpAccount) {
        // Accounts whose provider isn't valid go to the carrier picker through onProviderSelected,
        // which also sets the exit values to the carrier ones.
        if (topUpAccount.provider.isValidProvider) {
            exitLabel = "Primary - Pressed card to select phone number and carrier"
            amplitudeExit = TopUpAmplitudeHelper.PRIMARY_EXIT
            accountNumber = topUpAccount.accountNumber
            carrierName = topUpAccount.provider.description

            // The exit values above are recorded before the fetch, so they hold this account even
            // if the fetch fails.
            viewModelScope.launch {
                // Unlike the initial load, this asks the repo with refresh = false.
                when (val providerAllowedRequest = repo.getSelectPhoneDataInfo(refresh = false)) {
                    is RequestResult.Success -> {
                        // Takes the limit and used amounts from the fresh response and the number
                        // and provider from the tapped account; the response's own accounts are
                        // not consulted.
                        val selectedPhone = providerAllowedRequest.data.let { providerAllowed ->
                            SelectedTopUpPhone(
                                limitAmount = providerAllowed.selectPhoneInfo.limitAmount,
                                phoneNumber = topUpAccount.accountNumber,
                                provider = topUpAccount.provider,
                                usedAmount = providerAllowed.selectPhoneInfo.usedAmount
                            )
                        }
                        navigationEvents.postValue(NavigationEvent.NavigateToOffers(selectedPhone))
                    }
                    is RequestResult.Error -> {
                        val error = providerAllowedRequest.throwable
                            ?: RuntimeException("Error while trying to fetch TopUp info")
                        // The retry lambda reruns this whole method for the same account,
                        // including the provider check and the exit values.
                        handleError(error) { onAccountSelected(topUpAccount) }
                    }
                    else -> {}
                }
            }
        } else {
            onProviderSelected(topUpAccount)
        }
    }

    override fun onAddPhoneClicked() {
        // Clears the pending exit values used by the exit analytics
        exitLabel = null
        amplitudeExit = null
        accountNumber = null
        carrierName = null
    }

    override fun onRetryClicked() {
        // Logs the screen exit to Braze and Amplitude
        (brazeAnalytics as TopUpSelectPhoneBrazeHelper).logBrazeEvent(
            TopUpSelectPhoneBrazeHelper.AirtimeScreen.airtimeScreen.name,
            mapOf("Exit" to (exitLabel ?: "Close"))
        )
        (amplitudeAnalytics as TopUpSelectPhoneAmplitudeHelper).logAmplitudeEvent(
            TopUpSelectPhoneAmplitudeHelper.ConfirmPhoneNumberAndCarrierEvent.confirmEvent.name,
            mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpSelectPhoneAmplitudeHelper.ConfirmPhoneNumberAndCarrierEvent.ExitProperty.exit.name
                    to
                    (amplitudeExit ?: TopUpAmplitudeHelper.CLOSE_EXIT),
                TopUpAmplitudeHelper.PhoneNumberProperty.PHONE_NUMBER.name to (accountNumber ?: null),
                TopUpAmplitudeHelper.CarrierProperty.CARRIER.name to (carrierName ?: null)
            )
        )
    }

    override fun onProviderSelected(topUpAccount: TopUpAccount) {
        exitLabel = "Update Carrier"
        amplitudeExit = TopUpAmplitudeHelper.UPDATE_CARRIER_EXIT
        val event = NavigationEvent.NavigateToSelectProvider(topUpAccount)
        navigationEvents.setValue(event)
    }

    /**
     * Rows go in a fixed order: a header with the limit, then for each account a PhoneNumberRow
     * followed by an UpdateCarrierRow when its provider is valid, then the choose-other and
     * know-more rows. For example, two accounts with only the first provider valid give header,
     * phone, carrier, phone, choose-other, know-more: six rows.
     */
    private fun getSelectPhoneTopUpData() {
        viewModelScope.launch {
            loadingState.value = true
            val getSelectPhoneDataResult = repo.getSelectPhoneDataInfo(refresh = true)
            if (getSelectPhoneDataResult is RequestResult.Success) {
                val getSelectPhoneDataInfo = getSelectPhoneDataResult.data
                // A successful response with the feature disabled is treated as an error, so the
                // rows stay unset and retry repeats the full load.
                if (getSelectPhoneDataInfo.selectPhoneInfo.enabled) {
                    val list: MutableList<TopUpSelectPhoneRow> = mutableListOf()
                    list.add(HeaderRow(getSelectPhoneDataInfo.selectPhoneInfo.limitAmount))
                    getSelectPhoneDataInfo.accounts.forEach {
                        list.add(PhoneNumberRow(it))
                        if (it.provider.isValidProvider) list.add(UpdateCarrierRow(it))
                    }
                    list.add(ChooseOtherNumberRow)
                    list.add(KnowMoreRow)
                    accountNumber = getSelectPhoneDataInfo.accounts.firstOrNull()?.accountNumber
                    carrierName = getSelectPhoneDataInfo.accounts.firstOrNull()?.provider?.description
                    rows.value = list
                } else {
                    handleError(IllegalArgumentException("TopUp isn't enabled")) {
                        getSelectPhoneTopUpData()
                    }
                }
                // Also reached on the disabled path, after the error navigation has been emitted.
                loadingState.value = false
            }
            if (getSelectPhoneDataResult is RequestResult.Error) {
                val error = getSelectPhoneDataResult.throwable
                // On this path the loading flag is cleared before handleError emits the
                // navigation.
                loadingState.value = false
                handleError(
                    error ?: RuntimeException("Error while trying to fetch TopUp info")
                ) { getSelectPhoneTopUpData() }
            }
        }
    }

    /**
     * Logs the message and the exception, then emits one NavigateToError with the throwable and
     * the reload action, which the caller sets to repeat its own step.
     */
    private fun handleError(
        throwable: Throwable,
        onReloadAction: () -> Unit,
    ) {
        Logger.error(this, throwable.message)
        Logger.logException(this, throwable, null)

        navigationEvents.setValue(NavigationEvent.NavigateToError(throwable, onReloadAction))
    }
}
