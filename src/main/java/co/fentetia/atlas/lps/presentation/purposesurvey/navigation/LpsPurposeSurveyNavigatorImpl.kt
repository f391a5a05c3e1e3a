/*
 * Opens the purpose-survey activity from the injected activity and hands it the survey URL as an
 * intent extra; Anvil binds this class as the navigator in activity scope.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.navigation

import android.app.Activity
import android.content.Intent

import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyActivity
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class LpsPurposeSurveyNavigatorImpl(
  private val activity: Activity
) : LpsPurposeSurveyNavigator {

  override fun launchSurvey(surveyUrl: String) {
    activity.startActivity(
      Intent(activity, LpsPurposeSurveyActivity::class.java).apply {
        // The receiving activity must read this same "survey_url" key; the URL is passed through
        // unchanged, even if empty.
        putExtra("survey_url", surveyUrl)
      }
    )
  }
}
