/*
 * Builds an activity-scoped Dagger subcomponent that Anvil generates as a child of the app-scoped
 * component, and its only job is member injection of CashInFlowActivity.
 */
package co.fentetia.cashin.dagger.component

import co.fentetia.cashin.presentation.CashInFlowActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class
)
@ActivityScope
interface CashInFlowActivityComponent {
  fun inject(activity: CashInFlowActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Each call returns a new component, so activity-scoped bindings are shared only within that
    // one instance.
    fun create(activity: CashInFlowActivity): CashInFlowActivityComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun cashInFlowFactory(): Factory
  }

  companion object
}
