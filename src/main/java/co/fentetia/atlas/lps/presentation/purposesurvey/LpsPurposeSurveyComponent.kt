/*
 * Declares the Anvil subcomponent, scoped to ActivityScope beneath AppScope, that injects
 * LpsPurposeSurveyActivity. The activity gets Factory through ParentBindings from the app graph
 * and calls createComponent. The two bound instances feed LpsPurposeSurveyModule and the
 * view-model provider module before inject fills the activity's fields.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.lifecycle.LifecycleOwner
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        LpsPurposeSurveyModule::class,
    ],
)
interface LpsPurposeSurveyComponent {
    fun inject(activity: LpsPurposeSurveyActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity is bound as its concrete type and separately as LifecycleOwner; the module
         * exposes the first as FragmentActivity and passes the second to the error navigator.
         */
        fun createComponent(
            @BindsInstance activity: LpsPurposeSurveyActivity,
            @BindsInstance hostActivity: LifecycleOwner,
        ): LpsPurposeSurveyComponent
    }

    /**
     * Parent bindings contributed to AppScope.
     * This is how the component is exposed to its parents.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val lpsPurposeSurveyComponentFactory: Factory
    }
}
