/*
 * Holds which way the user left the failed-carrier dialog and logs it once through the analytics
 * binding. Each click or back-press handler overwrites pendingExit, reset clears it and trackExit
 * reads it, so the last handler to run before trackExit decides what is logged.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.failed

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper
import co.fentetia.common.mvvm.SingleLiveEvent

import javax.inject.Inject

class TopUpCarrierUpdateFailedViewModelImpl @Inject constructor(
    private val analytics: TopUpCarrierUpdateAmplitudeAnalytics
) : TopUpCarrierUpdateFailedViewModel() {

    private var pendingExit: AmplitudeExit? = null

    override val events = SingleLiveEvent<Unit>()

    override fun reset() {
        pendingExit = null
    }

    override fun onCloseClicked() {
        pendingExit = TopUpAmplitudeHelper.CLOSE_EXIT
        events.l(null)
    }

    override fun onBackToTopClicked() {
        pendingExit = TopUpAmplitudeHelper.PRIMARY_EXIT
        events.l(null)
    }

    override fun onBackPressed() {
        pendingExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun trackExit() {
        // If no handler has run since reset, the exit defaults to CLOSE_EXIT. carrierUpdated is
        // always false. The cast throws ClassCastException unless analytics is a
        // TopUpCarrierUpdateBrazeHelper.
        val expectedExit = pendingExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        (analytics as TopUpCarrierUpdateBrazeHelper).logConfirmCarrierUpdated(expectedExit, false)
    }
}
