/*
 * Declares the activity-scoped Dagger subcomponent, contributed under the app scope, that injects
 * the disbursement card content views. ParentBindings exposes the subcomponent's factory from the
 * app scope. A view looks up that factory, calls create with its activities and then injects
 * itself.
 */
package co.fentetia.atlas.lps.cards.disbursement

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
        LpsDisbursementCardModule::class
    ],
)
@ActivityScope
interface LpsDisbursementCardComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The content view passes its one activity for both bindings, so the plain and the named
         * parentActivity instance can be the same object.
         */
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance @Named("parentActivity") parentActivity: FragmentActivity
        ): LpsDisbursementCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsDisbursementCardComponentFactory(): Factory
    }

    /**
     * Each content view type gets its own inject method, because member injection is resolved per
     * concrete class.
     */
    fun inject(contentView: LpsDisbursementCardContentView)
    fun injectV2(contentView: LpsDisbursementCardContentViewV2)

    companion object
}
