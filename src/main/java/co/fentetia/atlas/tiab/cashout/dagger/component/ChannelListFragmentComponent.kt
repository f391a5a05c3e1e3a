/*
 * Declares the activity-scoped graph that injects CashOutChannelListFragment, contributed under
 * the app scope with ActionableErrorNavigationModule and ChannelListFragmentModule. Its companion
 * gives a one-call entry point: it gets ParentBindings from the host activity, builds a component
 * from the fragment's activity and support FragmentManager, and injects the fragment.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelListFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    modules = [
        ActionableErrorNavigationModule::class,
        ChannelListFragmentModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface ChannelListFragmentComponent {

    fun inject(fragment: CashOutChannelListFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: CashOutChannelListFragment
        ): ChannelListFragmentComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun channelListFragmentFactory(): Factory
    }

    companion object {
        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, so this
         * must run only once the fragment has an activity. Every call builds a new component, so
         * calling it twice injects the fragment again from a different graph.
         */
        fun inject(fragment: CashOutChannelListFragment) {
            val activity = fragment.requireActivity()
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            // The same activity serves both as the place ParentBindings is found and as the
            // FragmentActivity bound into the new component.
            activity.findBindings<ParentBindings>()
                .channelListFragmentFactory()
                .create(activity, supportFragmentManager, fragment)
                .inject(fragment)
        }
    }
}
