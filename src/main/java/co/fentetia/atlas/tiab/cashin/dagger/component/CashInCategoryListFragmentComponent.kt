/*
 * Sets up the dependency graph for the cash-in category list fragment as a child of the app graph.
 * The app component exposes the factory. The fragment side calls create with its host objects,
 * feature flag, screen parameters and amount pattern. It then hands itself to inject, which fills
 * its injected members from that graph.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Error-navigation bindings and this screen's module are merged into the generated subcomponent.
 */
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    CashInCategoryListFragmentModule::class,
  ],
)
@ActivityScope
public interface CashInCategoryListFragmentComponent {

  public fun inject(cashInCategoryListFragment: CashInCategoryListFragment)

  @ContributesSubcomponent.Factory
  public interface Factory {

    // Each argument is bound as-is, so classes in this graph can ask for it by type; no other
    // binding of the same unqualified type may exist here.
    public fun create(
      @BindsInstance fragment: m0,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycleOwner: LifecycleOwner,
      @BindsInstance featureFlag: CashInV3FeatureFlag,
      @BindsInstance screenParameters: CashInCategoryListScreenParameters,
      @BindsInstance moneyAmountFormatPattern: MoneyAmountFormatPattern,
    ): CashInCategoryListFragmentComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val categoryListFragmentFactory: CashInCategoryListFragmentComponent.Factory
  }

  public companion object
}
