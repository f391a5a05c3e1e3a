/*
 * Declares the activity-scoped Anvil subcomponent that injects ReviewDetailsDialog, combining
 * ReviewDetailsPresentationModule with ActionableErrorNavigationModule. ParentBindings exposes the
 * Factory from the app component, and a caller creates the component and then calls inject on the
 * dialog.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.dagger.module.ReviewDetailsPresentationModule
import co.fentetia.cashin.presentation.review.view.ReviewDetailsDialog
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    ReviewDetailsPresentationModule::class,
    ActionableErrorNavigationModule::class
  ],
  parentScope = AppScope::class
)
@ActivityScope
interface ReviewDetailsDialogComponent {
  fun inject(dialog: ReviewDetailsDialog)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Takes three values and receives the dialog as reviewFragment. Unlike the fragment components
    // in this package, it has no nestedFragmentManager parameter.
    fun create(
      snackBar: m0,
      fragmentManager: FragmentManager,
      reviewFragment: ReviewDetailsDialog
    ): ReviewDetailsDialogComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun reviewDetailsDialogFactory(): Factory
  }

  companion object
}
