/*
 * Sets up the graph for the payment instructions fragment under the app graph, with
 * error-navigation bindings merged in. The fragment's host obtains the factory from the app
 * component. It calls create with the fragment, its manager, lifecycle owner, lifecycle, amount
 * pattern and a second m0 argument. It then passes the fragment to inject.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    PaymentInstructionsFragmentModule::class,
  ],
)
@ActivityScope
public interface PaymentInstructionsFragmentComponent {

  public fun inject(paymentInstructionsFragment: PaymentInstructionsFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    // Lifecycle is bound separately from LifecycleOwner, so classes in this graph can depend on
    // the lifecycle alone without the owner.
    public fun create(
      @BindsInstance fragment: m0,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycleOwner: LifecycleOwner,
      @BindsInstance lifecycle: Lifecycle,
      @BindsInstance moneyAmountFormatPattern: MoneyAmountFormatPattern,
      @BindsInstance snackBarLambda: m0,
    ): PaymentInstructionsFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val paymentInstructionsFactory: PaymentInstructionsFragmentComponent.Factory
  }

  public companion object
}
