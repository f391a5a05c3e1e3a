/*
 * Defines an activity-scoped subcomponent built under AppScope with the navigation, approved-loan
 * and error-navigation modules. The parent exposes its Factory through ParentBindings. A caller
 * creates the subcomponent with the activity and its fragment manager, then calls inject to fill
 * the activity.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
  modules = [CommonNavigationModule::class, LoanApprovedModule::class, ActionableErrorNavigationModule::class],
  scope = ActivityScope::class,
  parentScope = AppScope::class
)
interface LoanApprovedComponent {

  fun inject(activity: LoanApprovedActivity)

  @ContributesTo(AppScope::class)
  interface ParentBindings {

    val loanApprovedComponentFactory: Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {

    fun create(
      @BindsInstance activity: LoanApprovedActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance @Named("hostActivity") hostActivity: LoanApprovedActivity
    ): LoanApprovedComponent
  }

  companion object
}
