/*
 * Gives the confirm-payment fragment its own graph under the app graph, built from a single bound
 * argument and this screen's module. Create it from the app-level factory, then call inject.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ConfirmPaymentFragmentModule::class,
  ],
)
@ActivityScope
public interface ConfirmPaymentFragmentComponent {

  public fun inject(confirmPaymentFragment: ConfirmPaymentFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    public fun create(
      @BindsInstance fragment: m0,
    ): ConfirmPaymentFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    /**
     * Exposed as a function rather than a property, so callers write
     * confirmPaymentFragmentFactory() instead of reading a property.
     */
    public fun confirmPaymentFragmentFactory(): ConfirmPaymentFragmentComponent.Factory
  }

  public companion object
}
