/*
 * Sets up the graph for the QR instructions fragment under the app graph, with error-navigation
 * bindings merged in. The caller gets the factory from the app component. It calls create with the
 * fragment, its host objects, navigation arguments and amount pattern, then passes the same
 * fragment to inject.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    QrInstructionsFragmentModule::class,
  ],
)
@ActivityScope
public interface QrInstructionsFragmentComponent {

  public fun inject(qrInstructionsFragment: QrInstructionsFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    public fun create(
      @BindsInstance fragment: m0,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycleOwner: LifecycleOwner,
      @BindsInstance lifecycle: Lifecycle,
      @BindsInstance qrInstructionsFragment: QrInstructionsFragment,
      @BindsInstance qrInstructionArgs: QrInstructionArgs,
      @BindsInstance moneyAmountFormatPattern: MoneyAmountFormatPattern,
      @BindsInstance @Named("snackBarLambda") snackBarLambda: m0,
    ): QrInstructionsFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val qrInstructionsFactory: QrInstructionsFragmentComponent.Factory
  }

  public companion object
}
