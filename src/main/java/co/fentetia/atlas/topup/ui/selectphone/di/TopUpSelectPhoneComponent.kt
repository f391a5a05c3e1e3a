/*
 * Declares the Dagger subcomponent that injects the Select Phone & Carrier fragment, contributed
 * under AppScope through Anvil with the actionable-error and select-phone modules. The app graph
 * exposes Factory through ParentBindings. create takes two m0 values, the fragment manager and the
 * fragment, and returns a component whose inject fills the fragment's fields.
 */
package co.fentetia.atlas.topup.ui.selectphone.di

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class, modules = [ActionableErrorNavigationModule::class, TopUpSelectPhoneModule::class])
@ActivityScope
interface TopUpSelectPhoneComponent {
  fun inject(fragment: TopUpSelectPhoneFragment)

  companion object

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun topUpSelectPhoneComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each call yields a new component, so ActivityScope objects are shared only within that
     * component.
     */
    fun create(
      context: m0,
      themeOverlayedContext: m0,
      supportFragmentManager: FragmentManager,
      fragment: TopUpSelectPhoneFragment,
    ): TopUpSelectPhoneComponent
  }
}
