/*
 * Defines the Anvil-contributed Dagger subcomponent that injects a ReviewActivity, combining
 * view-model, review and error-navigation modules under ActivityScope inside the app scope. The
 * app component exposes the Factory through ParentBindings; a caller gets the factory, calls
 * create with the activity and its runtime values, then calls inject.
 */
package co.fentetia.atlas.survey.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import javax.inject.Named

/**
 * Dagger component used for satisfying individual instances of [ReviewActivity].
 *
 * Scoped to [ActivityScope].
 */
@ActivityScope
@ContributesSubcomponent(
        scope = ActivityScope::class,
        parentScope = AppScope::class,
        modules = [
            ActivityScopedViewModelProviderModule::class,
            ReviewActivityModule::class,
            ActionableErrorNavigationModule::class
        ]
)
interface ReviewActivityComponent {

    fun inject(reviewActivity: ReviewActivity)

    companion object

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun reviewActivityComponentFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ReviewActivity,
            @BindsInstance
            isSurveyApp: Boolean,
            @BindsInstance
            fragmentManager: FragmentManager,
            @BindsInstance @Named("host") host: ReviewActivity
        ): ReviewActivityComponent
    }
}
