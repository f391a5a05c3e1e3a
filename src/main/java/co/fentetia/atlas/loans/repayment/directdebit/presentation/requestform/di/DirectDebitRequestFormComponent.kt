/*
 * Declares an activity-scoped Dagger subcomponent, contributed by Anvil under the app-scoped
 * graph, that injects the direct debit request form fragment. Callers get its Factory through
 * ParentBindings, which is merged into the app component. They pass in the activity, fragment
 * manager, fragment and navigation controller, then call inject on the fragment. The two listed
 * modules supply the view-model provider and the fragment's view models.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitFragmentScopedViewModelModule
import co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.DirectDebitRequestFormFragment
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
  parentScope = AppScope::class,
  scope = ActivityScope::class,
  modules = [
    ActivityScopedViewModelProviderModule::class,
    DirectDebitFragmentScopedViewModelModule::class
  ]
)
@ActivityScope
interface DirectDebitRequestFormComponent {

  fun inject(fragment: DirectDebitRequestFormFragment)

  @ContributesSubcomponent.Factory
  interface Factory{
    // Each argument is bound as an instance, so anything in this graph can request these four
    // objects directly.
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance fragment: DirectDebitRequestFormFragment,
      @BindsInstance navController: NavController
    ): DirectDebitRequestFormComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings{
    fun directDebitRequestFormComponentFactory(): Factory
  }

  companion object
}
