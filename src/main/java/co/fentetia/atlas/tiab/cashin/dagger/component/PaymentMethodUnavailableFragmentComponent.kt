/*
 * Gives the payment-method-unavailable fragment a graph under the app graph, built from one bound
 * argument plus this screen's module. Callers read the factory from the app component and call
 * create. They then inject the fragment before it reads its injected members.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    PaymentMethodUnavailableFragmentModule::class,
  ],
)
@ActivityScope
public interface PaymentMethodUnavailableFragmentComponent {

  public fun inject(paymentMethodUnavailableFragment: PaymentMethodUnavailableFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    public fun create(
      @BindsInstance fragment: m0,
    ): PaymentMethodUnavailableFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    /**
     * Added to the app component through this contributed interface, so any app-scope code can
     * read it.
     */
    public val paymentMethodUnavailableFactory: PaymentMethodUnavailableFragmentComponent.Factory
  }

  public companion object
}
