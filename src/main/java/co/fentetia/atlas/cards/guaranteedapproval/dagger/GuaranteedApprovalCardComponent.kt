/*
 * Activity-scoped subcomponent that injects a GuaranteedApprovalCard using
 * GuaranteedApprovalCardModule. Its Factory is exposed from the app-scoped parent graph through
 * ParentBindings, and get uses that factory to build a subcomponent bound to the given activity.
 */
package co.fentetia.atlas.cards.guaranteedapproval.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCard
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import scope.ActivityScope

@ActivityScope
@ContributesSubcomponent(
  modules = [GuaranteedApprovalCardModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class,
)
interface GuaranteedApprovalCardComponent {
  fun inject(card: GuaranteedApprovalCard)

  @ContributesSubcomponent.Factory
  interface Factory {
    // BindsInstance places the activity in this graph, so bindings inside it can request a
    // FragmentActivity directly.
    fun create(
      @BindsInstance activity: FragmentActivity
    ): GuaranteedApprovalCardComponent
  }

  // Exposes the subcomponent factory from the parent graph.
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun guaranteedApprovalCardComponentFactory(): Factory
  }

  /**
   * Each get call creates a fresh subcomponent, so activity-scoped objects are not shared between
   * separate calls.
   */
  companion object {
    /**
     * Looks up [ParentBindings] for [activity] to get the
     * [GuaranteedApprovalCardComponent.Factory] and creates the subcomponent.
     */
    fun get(activity: FragmentActivity): GuaranteedApprovalCardComponent =
      activity.findBindings(ParentBindings::class.java)
        .guaranteedApprovalCardComponentFactory()
        .create(activity)
  }
}
