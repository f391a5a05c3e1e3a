/*
 * An activity-scoped Dagger subcomponent, contributed through Anvil with the app scope as parent,
 * that injects LpsRejectedV2CardContentView. It draws on the error-navigation, activity
 * view-model-provider and rejected-card modules. The app component exposes its Factory through
 * ParentBindings, and the factory binds the activity instances passed to create.
 */
package co.fentetia.atlas.lps.cards.rejected

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardContentView
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules =
        [ActionableErrorNavigationModule::class, ActivityScopedViewModelProviderModule::class, LpsRejectedCardModule::class],
)
interface LpsRejectedCardComponent {

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Lets code holding the app-scoped component obtain the factory for this subcomponent.
     */
    fun lpsRejectedCardComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
        @BindsInstance host: FragmentActivity,
        @BindsInstance callback: FragmentActivity,
        @BindsInstance fragmentManager: FragmentActivity,
    ): LpsRejectedCardComponent
  }

  /**
   * Fills the view's injected members from this component's graph, so it must run before the view
   * reads them.
   */
  fun inject(platformCard: LpsRejectedV2CardContentView)

  companion object
}
