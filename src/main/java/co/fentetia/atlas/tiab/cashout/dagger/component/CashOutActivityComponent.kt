/*
 * Declares an activity-scoped Dagger subcomponent that injects CashOutActivity, and Anvil attaches
 * it under the app scope. A caller gets the Factory from the app graph through ParentBindings,
 * passes the activity, loan details and reference, and then calls inject on the component it gets
 * back.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import android.app.Activity
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface CashOutActivityComponent {
  fun inject(activity: CashOutActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The String carries no qualifier, so it takes the plain String key for everything injected
    // through this component.
    fun create(
      @BindsInstance activity: Activity,
      @BindsInstance loanDetails: LoanDetails,
      @BindsInstance reference: String
    ): CashOutActivityComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun cashOutActivityFactory(): Factory
  }

  companion object
}
