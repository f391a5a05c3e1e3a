/*
 * Answers each LoanFlowEvent with one UI action: it opens the consent request screen, opens the
 * survey screen without a transition animation, or hands an error to the actionable error
 * navigator. The two launchers are used only for the activity they expose, which starts the new
 * screen.
 */
package co.fentetia.atlas.loans.core.presentation

import android.content.Intent

import co.fentetia.atlas.consent.featureimpl.ConsentLauncherImpl
import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LoanFlowUiEventHandlerImpl @Inject constructor(
  private val surveyNavigator: SurveyNavigatorImpl,
  private val consentLauncher: ConsentLauncherImpl,
  private val errorNavigator: ActionableErrorNavigator
) {

  fun invoke(event: LoanFlowEvent) {
    when (event) {
      is LoanFlowEvent.LaunchConsentScreen -> {
        val context = consentLauncher.activity
        val intent = Intent(context, ConsentRequestActivity::class.java)
        // The consent screen gets the event's reference id under the extra key reference_id.
        intent.putExtra("reference_id", event.referenceId)
        context.startActivity(intent)
      }

      is LoanFlowEvent.LaunchSurveyScreenWithTransition -> {
        val activity = surveyNavigator.activity
        activity.startActivity(SurveyActivity.createIntent(activity, null, event.isRepeatLoan))
        // Passing 0 for both the enter and exit animation turns off the window transition; the
        // call has to come right after startActivity to apply to that launch.
        activity.overridePendingTransition(0, 0)
      }

      is LoanFlowEvent.DisplayError -> {
        errorNavigator.handleExceptionOrShowOops(event.throwable)
      }
    }
  }
}
