package co.fentetia.atlas.lps.cards.mandate.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.lps.cards.mandate.LpsMandateSetupCardContentView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * The dagger component for the Mandate Setup card view.
 */
@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        LpsMandateSetupCardModule::class,
    ]
)
/**
 * Activity-scoped subcomponent of the app scope, so activity-scoped bindings live as long as each
 * instance made by the factory.
 */
interface LpsMandateSetupCardComponent {

    /**
     * Fills the injected fields of the content view from this component.
     */
    fun inject(lpsMandateSetupCardContentView: LpsMandateSetupCardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {

        /**
         * Generates a new component for the supplied [host]
         *
         * @return a new component for the [host]
         */
        fun create(@BindsInstance host: FragmentManager): LpsMandateSetupCardComponent
    }

    /**
     * Contributed to the app scope so the app component exposes the subcomponent factory.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {

        /**
         * Exposes the subcomponent factory for injection
         */
        fun lpsMandateSetupCardComponentFactory(): Factory
    }

    companion object
}
