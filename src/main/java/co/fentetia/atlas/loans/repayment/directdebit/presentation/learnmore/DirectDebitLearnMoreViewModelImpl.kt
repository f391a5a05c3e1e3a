/*
 * Holds the learn-more screen's state as a StateFlow of two flags and routes its buttons: close
 * and back both finish the hosting activity, and start navigates to the authorization destination.
 * onStatusLoaded has to run before onStartClick, because it stores the authorization data that
 * start passes on in a Bundle. It also records a learn-more view in analytics and recomputes both
 * flags from the status. The activity, nav controller and tracking call are reached through the
 * concrete navigator and analytics classes.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import android.os.Bundle
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mx.com.tala.R

internal class DirectDebitLearnMoreViewModelImpl(
    private val navigator: DirectDebitInternalNavigator,
    private val analytics: DirectDebitAmplitudeAnalytics,
    private val mapper: DirectDebitLearnMoreUiStateMapper
) : DirectDebitLearnMoreViewModel() {

    /**
     * Starts with both flags false, so nothing status-specific shows until onStatusLoaded runs.
     */
    private val uiState = MutableStateFlow(DirectDebitLearnMoreUiState(false, false))
    /**
     * Stays null until onStatusLoaded runs, and onStartClick throws IllegalArgumentException while
     * it is null. A later onStatusLoaded call with null data clears it again.
     */
    private var authorizationData: DirectDebitAuthorizationData? = null

    override fun observeUiState(): StateFlow<DirectDebitLearnMoreUiState> {
        return uiState
    }

    override fun navigateBack() {
        (navigator as DirectDebitInternalNavigatorImpl).activity.finish()
    }

    override fun onCloseClick() {
        (navigator as DirectDebitInternalNavigatorImpl).activity.finish()
    }

    override fun onStartClick() {
        val data = authorizationData ?: throw IllegalArgumentException(
            "Missing Direct Debit authorization data onStartClick from learn more."
        )

        // The data travels under the key dd_authorization_data, so whatever reads it from the
        // authorization destination needs that exact key.
        val bundle = Bundle().apply {
            putSerializable("dd_authorization_data", data)
        }
        (navigator as DirectDebitInternalNavigatorImpl).navController.navigate(
            R.id.action_directDebitLearnMore_to_authorization,
            bundle,
            null
        )
    }

    override fun onStatusLoaded(status: DirectDebitStatus?, data: DirectDebitAuthorizationData?) {
        authorizationData = data
        (analytics as DirectDebitAmplitudeAnalyticsImpl).trackLearnMoreViewed()
        // First flag: payment in progress, second flag: direct debit not yet initiated.
        uiState.update {
            // Example: InProgress gives (true, false), NotInitiated gives (false, true), and a
            // null status or any other status gives (false, false).
            DirectDebitLearnMoreUiState(
                status == DirectDebitStatus.InProgress,
                status == DirectDebitStatus.NotInitiated
            )
        }
    }
}
