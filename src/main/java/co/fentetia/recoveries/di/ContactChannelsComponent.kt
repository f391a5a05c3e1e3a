package co.fentetia.recoveries.di

import androidx.fragment.app.FragmentManager
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.recoveries.presentation.ContactChannelsActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger Component to provide dependencies within the contact channels action scope
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ContactChannelsViewModelModule::class
    ]
)
/**
 * Anvil adds this subcomponent to the AppScope component and hands out its Factory through
 * ParentBindings. ActivityScope bindings are shared only within one created component, so each
 * activity needs its own create call.
 */
interface ContactChannelsComponent {
    fun inject(activity: ContactChannelsActivity)

    /**
     * This empty companion lets extension functions be declared on ContactChannelsComponent
     * itself.
     */
    companion object

    /**
     * A factory that provides this component's dependencies.
     */
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Create an instance of [ContactChannelsComponent].
         *
         * @param activity [ContactChannelsActivity] the contact channels activity where this component is being created
         * @param activityContext [ContactChannelsActivity] the activity used as context
         * @param fragmentManager [FragmentManager] the fragment manager
         * @return A component with the needed dependencies to create Contact Channels.
         */
        fun create(
            activity: ContactChannelsActivity,
            activityContext: ContactChannelsActivity,
            fragmentManager: FragmentManager
        ): ContactChannelsComponent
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
        fun contactChannelsComponentFactory(): Factory
    }
}
