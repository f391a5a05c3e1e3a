/*
 * Implements the intro screen's logic by reading the account-user flag from PhUoEcosystem into
 * LiveData for the activity. It turns button and back actions into navigation plus an analytics
 * exit event, and every path except the account-user primary button opens home with the default
 * exit event.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.analytics.BillPayIntroAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.ui.navigation.BillersCategoryNavigator
import co.fentetia.ecp.experiencecontrolplatform.ecosystem.PhUoEcosystem
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

/**
 * The business logic associated with the Bill Pay intro screen
 */
class BillPayIntroViewModelImpl @Inject constructor(
    private val homeNavigator: HomeNavigator,
    private val billersCategoryNavigator: BillersCategoryNavigator,
    private val analytics: BillPayIntroAmplitudeAnalytics,
    private val phUoEcosystem: PhUoEcosystem
) : BillPayIntroViewModel() {

    /**
     * Keeps the flag writable only here, while the activity sees it read-only through
     * hasAccountUsers.
     */
    private val mutableState = MutableLiveData<Boolean>()
    override val hasAccountUsers: LiveData<Boolean> = mutableState

    override fun proceedToBillerSelection(hasAccountUsers: Boolean) {
        // The activity passes true only from the account-user layout, and false sends the user
        // home exactly like a back press.
        if (hasAccountUsers) {
            // Opens the biller-selection flow with both extra arguments null, then records the
            // biller-selection exit.
            billersCategoryNavigator.navigateTo(BillPayFlow.BILLER_SELECTION_FLOW, null, null)
            analytics.logExit(BillPayAnalyticsEvents.billerSelectionExit())
        } else {
            onNavigateBack()
        }
    }

    override fun onSkip() {
        homeNavigator.openHome()
        analytics.logExit(AmplitudeExit.default())
    }

    override fun onNavigateBack() {
        homeNavigator.openHome()
        analytics.logExit(AmplitudeExit.default())
    }

    override fun fetchHasAccountUsers() {
        // Defaults to showing account users when the ecosystem flag is unknown
        mutableState.value = phUoEcosystem.fetchAccountUsers() ?: true
    }
}
