/*
 * Declares the activity-scoped subcomponent that supplies this section's SDUIViewModelFactory. It
 * combines the section module with the shared view-model-factory and error-navigation modules.
 * ParentBindings puts the subcomponent's factory on the app graph, so callers reach it through
 * findBindings and then call create followed by buildViewModelFactory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    modules = [
        CashbackHowItWorksSectionModule::class,
        SDUIViewModelFactoryModule::class,
        ActionableErrorNavigationModule::class
    ],
    scope = ActivityScope::class,
    parentScope = AppScope::class
)
interface CashbackHowItWorksSectionDaggerComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val cashbackHowItWorksSectionDaggerComponentFactory: Factory
    }

    fun buildViewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    fun interface Factory {

        /**
         * activity and host are separate parameters, and the section component passes the same
         * activity for both.
         */
        fun create(
            fragmentManager: FragmentManager,
            activity: AppCompatActivity,
            host: AppCompatActivity
        ): CashbackHowItWorksSectionDaggerComponent
    }
}
