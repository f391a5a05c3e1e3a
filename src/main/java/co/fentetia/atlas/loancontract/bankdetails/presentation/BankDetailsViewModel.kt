/*
 * Contract for the bank details screen and its sanction letter step. The view calls the click
 * handlers and observes four events, each carrying only Unit.
 */
package co.fentetia.atlas.loancontract.bankdetails.presentation

import androidx.lifecycle.LiveData
import co.fentetia.atlas.survey.domain.model.Question
import io.reactivex.Completable
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class BankDetailsViewModel : BaseActivityRxViewModel(), PresenterContract {

    /**
     * nextEvent and continueEvent are alternative outcomes of the Next click, and the
     * implementation chooses between them.
     */
    abstract val nextEvent: LiveData<Unit>
    abstract val continueEvent: LiveData<Unit>
    abstract val closeEvent: LiveData<Unit>
    abstract val ifscEvent: LiveData<Unit>

    abstract fun onError(throwable: Throwable)
    abstract fun onHomeClick()
    abstract fun onNextClick()
    abstract fun onIfscClick()
    abstract fun onOkClick()
    abstract fun onCloseClick()

    /** Sends the page's answers to the survey's address for the server to check. */
    abstract fun submitSurvey(surveySubmitUrl: String, questions: List<Question>): Completable

}
