/*
 * Declares an activity-scoped Dagger subcomponent under the app scope that injects
 * NetworkErrorMessageActivity. A caller takes the Factory from ParentBindings on the app graph and
 * calls create with the activity, making it injectable inside. It then calls
 * injectNetworkErrorMessageActivity on the same activity.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        NetworkErrorMessageActivityModule::class
    ]
)
interface NetworkErrorMessageComponent {

    fun injectNetworkErrorMessageActivity(networkErrorMessageActivity: NetworkErrorMessageActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance networkErrorMessageActivity: NetworkErrorMessageActivity): NetworkErrorMessageComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun getNetworkErrorMessageActivityFactory(): Factory
    }
}
