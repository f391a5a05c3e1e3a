/*
 * Provides the graph for the cash-in channel list fragment, created under the app graph. Callers
 * take the factory from the app component and call create with the fragment objects and amount
 * pattern. They then call inject on the fragment before using its injected members.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Also installs the error-navigation module, so its bindings are available in this graph.
 */
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    CashInChannelListFragmentModule::class,
  ],
)
@ActivityScope
public interface CashInChannelListFragmentComponent {

  public fun inject(cashInChannelListFragment: CashInChannelListFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    // Unlike the category list, no screen parameters or feature flag are bound, so nothing in this
    // graph can request them.
    public fun create(
      @BindsInstance fragment: m0,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycleOwner: LifecycleOwner,
      @BindsInstance moneyAmountFormatPattern: MoneyAmountFormatPattern,
    ): CashInChannelListFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val channelListFragmentFactory: CashInChannelListFragmentComponent.Factory
  }

  public companion object
}
