/*
 * Declares the activity-level subcomponent for DeepLinkActivity. It runs under the app component
 * in ActivityScope with DeepLinkModule. Callers get its factory from the app graph through
 * ParentBindings, pass in the activity, then call inject.
 */
package co.fentetia.atlas.deeplink.dagger

import co.fentetia.atlas.deeplink.DeepLinkActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class, modules = [DeepLinkModule::class])
interface DeepLinkActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * BindsInstance makes this activity itself injectable in the subcomponent graph.
         */
        fun create(@BindsInstance deepLinkActivity: DeepLinkActivity): DeepLinkActivityComponent
    }

    fun inject(deepLinkActivity: DeepLinkActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun deepLinkActivityComponentFactory(): Factory
    }

    companion object
}
