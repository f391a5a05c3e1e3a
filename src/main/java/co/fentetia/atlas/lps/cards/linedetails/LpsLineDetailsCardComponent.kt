/*
 * Dagger subcomponent, contributed through Anvil under the app scope, that exists to inject the
 * line-details home card view. ParentBindings is merged into the app component so that callers can
 * reach the Factory. The view calls createComponent with its activity and then calls inject on
 * itself. Because the subcomponent carries ActivityScope, scoped bindings last as long as each
 * component instance.
 */
package co.fentetia.atlas.lps.cards.linedetails

import androidx.fragment.app.FragmentActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    modules = [
        CommonNavigationModule::class,
        ActivityScopedViewModelProviderModule::class,
        LpsLineDetailsCardModule::class
    ],
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface LpsLineDetailsCardComponent {

    fun inject(view: LpsLineDetailsHomeCardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Each call returns a new component, so scoped objects are not shared between cards.
        fun createComponent(activity: FragmentActivity): LpsLineDetailsCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun getComponentFactory(): Factory
    }

    companion object
}
