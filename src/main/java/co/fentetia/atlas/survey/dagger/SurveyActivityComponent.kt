/*
 * Defines the Anvil-contributed Dagger subcomponent that injects a SurveyActivity, adding the base
 * survey, default-answers and survey view-model modules to view-model provision and error
 * navigation under ActivityScope. The app component hands out the Factory via ParentBindings;
 * callers create the component from it and then call inject on the activity.
 */
package co.fentetia.atlas.survey.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.data.DefaultAnswersProviderModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import javax.inject.Named

/**
 * Dagger component used for satisfying individual instances of [SurveyActivity].
 *
 * Scoped to [ActivityScope].
 */
@ActivityScope
@ContributesSubcomponent(
        scope = ActivityScope::class,
        parentScope = AppScope::class,
        modules = [
            ActivityScopedViewModelProviderModule::class,
            BaseSurveyActivityModule::class,
            DefaultAnswersProviderModule::class,
            SurveyViewModelModule::class,
            ActionableErrorNavigationModule::class
        ]
)
interface SurveyActivityComponent {

    fun inject(surveyActivity: SurveyActivity)

    companion object

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun surveyActivityComponentFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Unlike the review factory, create takes no isSurveyApp flag; it binds the activity, its
         * FragmentManager and the activity again under the "host" qualifier, all as given
         * instances.
         */
        fun create(
            @BindsInstance activity: SurveyActivity,
            @BindsInstance
            fragmentManager: FragmentManager,
            @BindsInstance @Named("host") host: SurveyActivity
        ): SurveyActivityComponent
    }
}
