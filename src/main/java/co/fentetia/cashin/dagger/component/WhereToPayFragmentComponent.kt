/*
 * Declares the activity-scoped Anvil subcomponent that injects WhereToPayFragment, installing
 * WhereToPayPresentationModule and ActionableErrorNavigationModule. The app component exposes its
 * Factory as the whereToPayFactory property of ParentBindings.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.dagger.module.WhereToPayPresentationModule
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    WhereToPayPresentationModule::class,
    ActionableErrorNavigationModule::class
  ],
  parentScope = AppScope::class
)
@ActivityScope
interface WhereToPayFragmentComponent {
  fun inject(fragment: WhereToPayFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // whereToPayFragment and nestedFragmentManager are both typed as WhereToPayFragment. Every
    // call yields a fresh component whose scoped instances are not shared with those of other
    // calls.
    fun create(
      snackBar: m0,
      fragmentManager: FragmentManager,
      whereToPayFragment: WhereToPayFragment,
      nestedFragmentManager: WhereToPayFragment
    ): WhereToPayFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val whereToPayFactory: Factory
  }

  companion object
}
