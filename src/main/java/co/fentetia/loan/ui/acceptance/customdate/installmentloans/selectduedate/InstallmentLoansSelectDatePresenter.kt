/*
 * Presenter for the due-date selection screen that only forwards view events. Finishing moves the
 * view to its next step. Leaving records a back-exit analytics event before the view is finished.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalytics
import javax.inject.Inject

class InstallmentLoansSelectDatePresenter @Inject constructor(
    override var view: SelectDateView,
    private val amplitudeAnalytics: LoanTermsSelectDateAnalytics
) : LifecycleStopAwareRxPresenter<SelectDateView>(view),
    SelectDatePresenter {

    override fun onDoneClicked() {
        view.openNextStep()
    }

    override fun onNavigateBack() {
        amplitudeAnalytics.trackBackExit()
        view.finish()
    }
}
