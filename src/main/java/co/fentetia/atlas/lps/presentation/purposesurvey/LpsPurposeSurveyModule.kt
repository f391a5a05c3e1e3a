/*
 * Supplies the purpose survey subcomponent with a FragmentActivity, an error navigator and survey
 * analytics. The @Binds method exposes the activity bound in createComponent as FragmentActivity,
 * and the navigator provider combines it with the bound LifecycleOwner. Neither @Provides method
 * is scoped, so each injection point gets a fresh instance.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.domain.model.SurveyType
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface LpsPurposeSurveyModule {
    /**
     * No new object is created; wherever FragmentActivity is requested, Dagger supplies the
     * LpsPurposeSurveyActivity bound in createComponent.
     */
    @Binds
    fun provideActivity(activity: LpsPurposeSurveyActivity): FragmentActivity

    @Module
    companion object {
        // Navigator
        @Provides
        fun provideActionableErrorNavigator(
            fragmentActivity: FragmentActivity,
            lifecycleOwner: LifecycleOwner,
            actionableErrorNavigatorFactory: ActionableErrorNavigatorFactory,
        ): ActionableErrorNavigator =
            actionableErrorNavigatorFactory.createNavigator(
                fragmentActivity.supportFragmentManager,
                lifecycleOwner,
            )

        /**
         * Analytics are always created for SurveyType.LOAN, whatever survey URL the activity
         * receives.
         */
        @Provides
        fun providesAnalytics(
            analyticsFactory: SurveyAmplitudeAnalyticsV2Factory,
        ): SurveyAmplitudeAnalyticsV2 = analyticsFactory.createForSurveyType(SurveyType.LOAN)
    }
}
