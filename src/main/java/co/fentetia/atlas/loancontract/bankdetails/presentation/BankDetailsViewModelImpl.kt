/*
 * Turns bank details and sanction letter clicks into analytics exit events plus either one of four
 * events or a home navigation. Next fires nextEvent when sanctionLetterConfig.isEnabled() is true
 * and otherwise goes straight to continueEvent; OK on the sanction letter then fires continueEvent
 * too, so both paths end at continue. submitSurvey wraps the repository's suspending validation in
 * a cold Completable: nothing is sent until it is subscribed, each subscription runs the call
 * again, and an exception thrown by validateSurvey arrives as onError.
 */
package co.fentetia.atlas.loancontract.bankdetails.presentation

import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.survey.bankdetails.analytics.BankDetailsAmplitudeAnalytics
import co.fentetia.atlas.survey.bankdetails.analytics.SanctionLetterAmplitudeAnalytics
import co.fentetia.atlas.survey.domain.SurveyRepoAtlas
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.mvvm.SingleLiveEvent
import kotlinx.coroutines.rx2.rxCompletable
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

class BankDetailsViewModelImpl @Inject constructor(
    private val bankDetailsAmplitudeAnalytics: BankDetailsAmplitudeAnalytics,
    private val errorsDisplayer: NetworkErrorsDisplayer,
    private val homeNavigator: HomeNavigator,
    private val sanctionLetterAmplitudeAnalytics: SanctionLetterAmplitudeAnalytics,
    private val sanctionLetterConfig: SanctionLetterConfig,
    private val surveyRepo: SurveyRepoAtlas,
) : BankDetailsViewModel() {

    override val nextEvent = SingleLiveEvent<Unit>()
    override val continueEvent = SingleLiveEvent<Unit>()
    override val closeEvent = SingleLiveEvent<Unit>()
    override val ifscEvent = SingleLiveEvent<Unit>()

    /**
     * Errors go to the shared network error displayer instead of being exposed as an event.
     */
    override fun onError(throwable: Throwable) = errorsDisplayer.handleThrowable(throwable)

    override fun onNextClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.NEXT)
        if (sanctionLetterConfig.isEnabled()) nextEvent.call() else continueEvent.call()
    }

    override fun onHomeClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.HOME)
        homeNavigator.openHome()
    }

    override fun onIfscClick() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.IFSC)
        ifscEvent.call()
    }

    override fun onOkClick() {
        sanctionLetterAmplitudeAnalytics.logExit(ExitEvents.OK)
        continueEvent.call()
    }

    /**
     * Close logs nothing, unlike the other clicks.
     */
    override fun onCloseClick() {
        closeEvent.call()
    }

    /**
     * Back only logs; no event is fired, so any navigation is left to the caller.
     */
    override fun onNavigateBack() {
        bankDetailsAmplitudeAnalytics.logExit(ExitEvents.BACK)
    }

    /** A refusal comes as the server's validation errors (SurveyValidationResult). */
    override fun submitSurvey(surveySubmitUrl: String, questions: List<Question>) =
        rxCompletable { surveyRepo.validateSurvey(surveySubmitUrl, questions, null) }
}
