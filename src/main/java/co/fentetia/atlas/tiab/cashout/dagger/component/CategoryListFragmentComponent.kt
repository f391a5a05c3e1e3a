/*
 * Declares the activity-scoped graph that injects CashOutCategoryListFragment, contributed under
 * the app scope. It includes ActionableErrorNavigationModule and CategoryListFragmentModule. A
 * caller gets the Factory from ParentBindings, binds the activity, FragmentManager and fragment,
 * and then calls inject.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.dagger.module.CategoryListFragmentModule
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    CategoryListFragmentModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface CategoryListFragmentComponent {
  fun inject(fragment: CashOutCategoryListFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The fragment is bound as its concrete type, so only requests for CashOutCategoryListFragment
    // resolve to it, not requests for a general Fragment.
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance fragment: CashOutCategoryListFragment
    ): CategoryListFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val categoryListFragmentComponentFactory: Factory
  }

  companion object
}
