package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyView
import dagger.BindsInstance

/**
 * The older survey screen's component, which DaggerWrapper creates from the screen (as the activity
 * and as the survey's view) and the app's objects (no file held it).
 */
interface SurveyActivityComponent {
    fun inject(activity: SurveyActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance view: SurveyView,
            appService: AppService
        ): SurveyActivityComponent
    }
}
