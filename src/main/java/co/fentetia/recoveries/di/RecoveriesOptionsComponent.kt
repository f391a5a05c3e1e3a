package co.fentetia.recoveries.di

import androidx.fragment.app.FragmentManager
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger Component to provide dependencies within the recoveries options action scope
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        RecoveriesOptionsViewModelModule::class
    ]
)
/**
 * Anvil adds this subcomponent to the AppScope component and exposes its Factory through
 * ParentBindings. create takes the activity in three roles (activity, context, lifecycle owner),
 * and callers pass the same instance for each.
 */
interface RecoveriesOptionsComponent {
    fun inject(activity: RecoveriesOptionsActivity)

    /**
     * This empty companion lets extension functions be declared on RecoveriesOptionsComponent.
     */
    companion object

    /**
     * A factory that provides this component's dependencies.
     */
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Create an instance of [RecoveriesOptionsComponent].
         *
         * @param activity [RecoveriesOptionsActivity] the recoveries options activity where this component is being created
         * @param activityContext [RecoveriesOptionsActivity] the activity used as context
         * @param activityOwner [RecoveriesOptionsActivity] the activity used as lifecycle owner
         * @param fragmentManager [FragmentManager] the fragment manager
         * @return RecoveriesOptionsComponent dependencies to create Recoveries Options.
         */
        fun create(
            activity: RecoveriesOptionsActivity,
            activityContext: RecoveriesOptionsActivity,
            activityOwner: RecoveriesOptionsActivity,
            fragmentManager: FragmentManager
        ): RecoveriesOptionsComponent
    }

    /**
     * Defines what bindings or subcomponents this parent requires, given its factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Provide the parent with the subcomponent
         *
         * @return the [Factory] for this subcomponent
         */
        fun recoveriesOptionsComponentFactory(): Factory
    }
}
