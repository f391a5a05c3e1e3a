/*
 * Declares the activity-scoped graph that injects SearchChannelFragment, contributed under the app
 * scope. It includes ActionableErrorNavigationModule and SearchChannelFragmentModule. A caller
 * gets the Factory from ParentBindings, binds the activity, FragmentManager and fragment, and then
 * calls inject.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    modules = [
        ActionableErrorNavigationModule::class,
        SearchChannelFragmentModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface SearchChannelFragmentComponent {

    fun inject(fragment: SearchChannelFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        // The fragment is bound as SearchChannelFragment itself, so only that exact type resolves
        // to the instance passed in.
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: SearchChannelFragment
        ): SearchChannelFragmentComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun searchChannelFragmentFactory(): Factory
    }

    companion object
}
