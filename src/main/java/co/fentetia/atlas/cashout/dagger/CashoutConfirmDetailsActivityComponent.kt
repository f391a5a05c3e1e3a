/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the
 * confirm-details activity. The app graph exposes its factory through ParentBindings. The caller
 * creates the component with the activity and a FragmentManager, then injects that activity.
 * CashoutConfirmDetailsActivityModule is the one module installed here.
 */
package co.fentetia.atlas.cashout.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [CashoutConfirmDetailsActivityModule::class]
)
interface CashoutConfirmDetailsActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Both instances are bound, so injected classes can take either of them as a dependency.
         * The caller decides which FragmentManager those classes receive.
         */
        fun create(
            @BindsInstance confirmDetailsActivity: ConfirmDetailsActivity,
            @BindsInstance fragmentManager: FragmentManager
        ): CashoutConfirmDetailsActivityComponent
    }

    fun inject(activity: ConfirmDetailsActivity)

    /**
     * Contributed to the app scope so that the factory is reachable from the parent component.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun cashoutConfirmDetailsActivityComponentFactory(): Factory
    }

    companion object
}
