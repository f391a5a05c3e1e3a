/*
 * Each click logs an exit event through IfscAmplitudeAnalytics and posts the matching navigation
 * event.
 */
package co.fentetia.atlas.loancontract.bankdetails.ifsc

import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.common.mvvm.SingleLiveEvent
import javax.inject.Inject

class IfscEducationViewModelImpl @Inject constructor(
    private val analytics: IfscAmplitudeAnalytics
) : IfscEducationViewModel() {

    override val navigation = SingleLiveEvent<NavigationEvent>()

    override fun onContactUsClick() {
        analytics.logExit(ExitEvents.IFSC_CONTACT_US)
        navigation.setValue(NavigationEvent.ContactUs)
    }

    override fun onGoogleLinkClick() {
        analytics.logExit(ExitEvents.GOOGLE_LINK)
        navigation.setValue(NavigationEvent.GoogleLink)
    }

    /**
     * Back and cancel both post Dismiss and differ only in the exit event they log; unlike the
     * other two handlers, they post before logging.
     */
    override fun onNavigateBack() {
        navigation.setValue(NavigationEvent.Dismiss)
        analytics.logExit(ExitEvents.BACK)
    }

    override fun onCancelClick() {
        navigation.setValue(NavigationEvent.Dismiss)
        analytics.logExit(ExitEvents.CANCEL)
    }

}
