package co.fentetia.legacy.surveycard.common.dagger

import android.app.Activity
import co.fentetia.legacy.survey.common.dagger.SurveyComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface SurveyCardComponent {
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            surveyComponent: SurveyComponent
        ): SurveyCardComponent
    }
}
