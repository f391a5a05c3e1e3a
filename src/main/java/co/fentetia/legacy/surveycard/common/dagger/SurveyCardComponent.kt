package co.fentetia.legacy.surveycard.common.dagger

import android.app.Activity
import co.fentetia.legacy.survey.common.dagger.SurveyComponent
import co.fentetia.legacy.survey.review.presentation.ReviewActivity
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): the older survey's review screen
 * injects through it.
 */
interface SurveyCardComponent {
    fun inject(activity: ReviewActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            surveyComponent: SurveyComponent
        ): SurveyCardComponent
    }
}
