/*
 * Declares an activity-scoped Dagger subcomponent, contributed under the app scope through Anvil,
 * that injects LpsClosedCardContentView. A view gets the Factory from the app graph through
 * ParentBindings, calls create with its activity, then calls inject. Both bound instances are
 * FragmentActivity values, one of them qualified with the name fragment.
 */
package co.fentetia.atlas.lps.cards.closed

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
    LpsClosedCardModule::class
  ]
)
@ActivityScope
interface LpsClosedCardComponent {
  fun inject(view: LpsClosedCardContentView)

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance @Named("fragment") fragmentManager: FragmentActivity
    ): LpsClosedCardComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun getCardFactory(): Factory
  }

  companion object
}
