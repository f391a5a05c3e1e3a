/*
 * Reports activity on the payment-option list to UXCam: each interface method sends one fixed
 * event name through the static UXCam.logEvent.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController

import com.squareup.anvil.annotations.ContributesBinding
import com.uxcam.UXCam
import javax.inject.Inject

/**
 * Anvil binds this class to PaymentOptionListUxCamEventLogger in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentOptionListUxCamEventLogger::class)
class PaymentOptionListUxCamEventLoggerImpl @Inject constructor(
    private val sessionController: UxCamSessionController,
) : PaymentOptionListUxCamEventLogger {

    override fun logPaymentOptionListViewed() {
        UXCam.logEvent("cash_in_channels_viewed")
    }

    override fun logPaymentOptionClicked() {
        UXCam.logEvent("cash_in_channel_selected")
    }

    /**
     * A click on a disabled option is logged under its own event name, separate from
     * cash_in_channel_selected.
     */
    override fun logDisabledPaymentOptionClicked() {
        UXCam.logEvent("cash_in_unavailable_channel_viewed")
    }
}
