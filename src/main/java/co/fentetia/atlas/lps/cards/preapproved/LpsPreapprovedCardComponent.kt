/*
 * Declares an activity-scoped Anvil subcomponent under AppScope that injects
 * ManualKycRequiredCardPh with view model, navigation and card bindings. The app-scoped graph
 * exposes its Factory through ParentBindings, and a caller builds one instance per activity by
 * passing that activity in.
 */
package co.fentetia.atlas.lps.cards.preapproved

import androidx.fragment.app.FragmentActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        LpsPreapprovedCardModule::class
    ],
)
@ActivityScope
interface LpsPreapprovedCardComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance @Named("owner") owner: FragmentActivity,
        ): LpsPreapprovedCardComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun lpsPreapprovedCardComponentFactory(): Factory
    }

    fun inject(view: ManualKycRequiredCardPh)

    companion object {   }
}
