package co.fentetia.atlas.loancontract.bankdetails.presentation

import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.atlas.common.ui.errors.ErrorsDisplayer
import co.fentetia.atlas.survey.bankdetails.analytics.BankDetailsAmplitudeAnalytics
import co.fentetia.atlas.survey.bankdetails.analytics.SanctionLetterAmplitudeAnalytics
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

class BankDetailsViewModelImpl @Inject constructor(
    private val bankDetailsAmplitudeAnalytics: BankDetailsAmplitudeAnalytics,
    private val errorsDisplayer: ErrorsDisplayer,
    private val homeNavigator: HomeNavigator,
    private val sanctionLetterAmplitudeAnalytics: SanctionLetterAmplitudeAnalytics,
    private val sanctionLetterConfig: SanctionLetterConfig
) : BankDetailsViewModel() {

    override val nextEvent = SingleLiveEvent<Unit>()
    override val continueEvent = SingleLiveEvent<Unit>()
    override val closeEvent = SingleLiveEvent<Unit>()
    override val ifscEvent = SingleLiveEvent<Unit>()

    override fun onError(throwable: Throwable) = errorsDisplayer.display(throwable)

    override fun onNextClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.NEXT)
        // When the sanction letter is enabled, Next raises nextEvent and continueEvent waits for
        // onOkClick. Otherwise Next raises continueEvent directly, so both paths reach
        // continueEvent.
        if (sanctionLetterConfig.isEnabled()) nextEvent.call() else continueEvent.call()
    }

    override fun onHomeClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.HOME)
        homeNavigator.navigateHome()
    }

    override fun onIfscClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.IFSC)
        ifscEvent.call()
    }

    override fun onOkClick() {
        // This is the only action logged to sanction-letter analytics; the other handlers log to
        // bank-details analytics.
        sanctionLetterAmplitudeAnalytics.logExit(ExitEvents.OK)
        continueEvent.call()
    }

    override fun onCloseClick() {
        // Close logs no exit event.
        closeEvent.call()
    }

    /**
     * Back only logs and emits no event, so this model triggers no navigation here.
     */
    override fun onNavigateBack() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.BACK)
    }
}
