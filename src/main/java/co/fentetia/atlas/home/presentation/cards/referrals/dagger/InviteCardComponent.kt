package co.fentetia.atlas.home.presentation.cards.referrals.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardView
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

/**
 * Anvil generates this subcomponent under the AppScope component. Bindings contributed to
 * ActivityScope, such as ReferralUiStateMapper, resolve here.
 */
@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [InviteCardModule::class]
)
interface InviteCardComponent {

  fun inject(instance: InviteCardView)

  /** Factory for [InviteCardComponent] collecting the used dependencies. */
  @ContributesSubcomponent.Factory
  interface Factory {

    /**
     * Creates [InviteCardComponent] that provides the [android.app.Activity] and activity context
     * for injecting views.
     */
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance @Named("parentActivity") parentActivity: FragmentActivity
    ): InviteCardComponent
  }

  /**
   * Merged into the AppScope component, so callers holding it can obtain
   * InviteCardComponent.Factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {

    /** Provide [InviteCardComponent.Factory] into the parent component of [InviteCardComponent]. */
    fun inviteCardComponentFactory(): Factory
  }

  companion object
}
