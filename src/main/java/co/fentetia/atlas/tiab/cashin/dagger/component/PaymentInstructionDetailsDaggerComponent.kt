/*
 * Builds a graph for payment instruction details that hands out a server-driven UI view model
 * factory instead of injecting a class. Callers get the factory from the app component and call
 * create with a dependency provider and the config. They then read viewModelFactory.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import l.DependencyProvider

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    PaymentInstructionDetailsViewModelModule::class,
    SDUIViewModelFactoryModule::class,
  ],
)
@ActivityScope
public interface PaymentInstructionDetailsDaggerComponent {

  /**
   * Read this only after create. It is resolved from this graph, which adds the SDUI factory
   * module, the details module and both bound arguments to the app graph.
   */
  public val viewModelFactory: SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  public interface Factory {

    public fun create(
      @BindsInstance dependencyProvider: DependencyProvider,
      @BindsInstance config: PaymentInstructionsConfigSDUI,
    ): PaymentInstructionDetailsDaggerComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val paymentInstructionDetailsFactory: PaymentInstructionDetailsDaggerComponent.Factory
  }

  public companion object
}
