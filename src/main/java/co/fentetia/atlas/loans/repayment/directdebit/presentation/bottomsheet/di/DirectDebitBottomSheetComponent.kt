/*
 * Defines an activity-scoped Dagger subcomponent that Anvil contributes under the app scope, with
 * DirectDebitActivityScopedViewModelModule installed. The app-scoped graph exposes the
 * subcomponent's Factory through ParentBindings. A caller first calls create to bind the four
 * given objects as instances, then calls inject on the result to fill the bottom sheet fragment's
 * members.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.di

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitActivityScopedViewModelModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class, modules = [DirectDebitActivityScopedViewModelModule::class])
interface DirectDebitBottomSheetComponent {

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Exposed on the app-scoped component, so any holder of that component can build a new
     * subcomponent on each call.
     */
    fun bottomSheetComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance activity: m0,
      @BindsInstance lifecycleOwner: m0,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance fragment: DirectDebitBottomSheetFragment,
    ): DirectDebitBottomSheetComponent
  }

  fun inject(directDebitBottomSheetFragment: DirectDebitBottomSheetFragment)

  companion object {}
}
