/*
 * Moves a loan application through its required surveys and credit consent, turning each step into
 * a LoanFlowEvent. New and continued applications both go through launchFirstIncompleteSurvey,
 * which picks the consent screen, saves the first required survey, or returns an error event.
 * Submitting a stored survey re-reads the current loan, then either runs the Play Integrity
 * process or launches the next step. Coroutine calls are bridged into RxJava with rxCompletable.
 */
package co.fentetia.atlas.loans.core.loanflow.domain

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

@ContributesBinding(boundType = LoanFlow::class, scope = ActivityScope::class)
class LoanFlowAtlas @Inject constructor(
  private val loanFlowInteractor: LoanFlowInteractor,
  private val surveyInteractor: SurveyInteractor,
  private val playIntegrityInteractor: PlayIntegrityInteractor,
  private val surveyCrashRcaAnalytics: SurveyCrashRcaAnalytics,
) : LoanFlow {

  companion object {

    private fun isRepeatLoan(loan: Loan): Boolean {
      // For example, a loan that is not LoanRepaid and has a previousLoanDisbursedCount of 0
      // counts as new; a count of 1 makes it a repeat.
      return loan is LoanRepaid || loan.previousLoanDisbursedCount > 0
    }
  }

  override fun startNewLoanApplication(): Single<LoanFlowEvent> {
    // An error from createLoan is not turned into DisplayError, because onErrorReturn only wraps
    // the chain inside launchFirstIncompleteSurvey.
    return loanFlowInteractor.createLoan()
      .flatMap { loan ->
        launchFirstIncompleteSurvey(loan, isRepeatLoan(loan))
      }
  }

  override fun continueApplication(loan: Loan): Single<LoanFlowEvent> =
    launchFirstIncompleteSurvey(loan, isRepeatLoan(loan))

  override fun submitStoredSurvey(
    surveySubmitUri: String,
    sardineKey: String?
  ): Maybe<LoanFlowEvent> {
    // andThen reads the current loan only after the submission completes; if getCurrentLoan emits
    // nothing, firstElement makes the Maybe complete empty.
    return rxCompletable {
      surveyInteractor.submitStoredSurvey(surveySubmitUri, sardineKey)
    }.andThen(loanFlowInteractor.getCurrentLoan().firstElement())
      .flatMap { loan ->
        surveyCrashRcaAnalytics.logSurveyConsentCheck(
          requiredSurveysSize = loan.requiredSurveys.size,
          isCreditConsentRequired = loan.isCreditConsentRequired
        )
        return@flatMap if (loan.requiredSurveys.isEmpty() && !loan.isCreditConsentRequired) {
          // Nothing left to ask the user: finish with the Play Integrity check and emit no event
          rxCompletable {
            // A failed integrity result is thrown here, so this Maybe errors instead of producing
            // a DisplayError event.
            playIntegrityInteractor.launchFullProcess().unwrapOrThrow()
          }.andThen(Maybe.empty<LoanFlowEvent>())
        } else {
          // The Single from launchFirstIncompleteSurvey never errors, so this Maybe always emits
          // one event.
          launchFirstIncompleteSurvey(loan, isRepeatLoan(loan)).toMaybe()
        }
      }
  }

  override fun submitStoredSurveyPartially(sardineKey: String?): Completable {
    return rxCompletable {
      surveyInteractor.submitPartialSurvey(sardineKey)
    }
  }

  override fun validateLoanSurvey(
    surveySubmitUri: String,
    questionList: List<Question>
  ): Completable {
    return rxCompletable {
      surveyInteractor.validateSurvey(surveySubmitUri, questionList)
    }
  }

  private fun launchFirstIncompleteSurvey(loan: Loan, isRepeatLoan: Boolean): Single<LoanFlowEvent> {
    val launchEvent: Single<LoanFlowEvent> =
      if (loan.requiredSurveys.isEmpty() && loan.isCreditConsentRequired && loan.loanApplicationId != -1L) {
        Single.just(LoanFlowEvent.LaunchConsentScreen(loan.loanApplicationId.toString()))
      } else {
        val firstNeededSurvey = loan.requiredSurveys.firstOrNull()
        // This runs before the null check, so a null survey is logged too.
        surveyCrashRcaAnalytics.logStartingSurvey(firstNeededSurvey)
        if (firstNeededSurvey == null) {
          Single.error(IllegalStateException("No surveys present to start"))
        } else {
          // The launch event is emitted only after the survey has been saved.
          rxCompletable {
            surveyInteractor.saveSurvey(firstNeededSurvey)
          }.andThen(Single.just(LoanFlowEvent.LaunchSurveyScreenWithTransition(isRepeatLoan)))
        }
      }
    // Any failure above, including the missing-survey error and a failed save, becomes a
    // LoanFlowEvent.DisplayError, so this Single never errors.
    return launchEvent.onErrorReturn { LoanFlowEvent.DisplayError(it) }
  }
}
