/*
 * Declares an activity-scoped subcomponent, installed under the app scope, whose only injection
 * target is LpsCardStandard. Callers get its Factory from the app graph through ParentBindings and
 * must supply the activity, lifecycle owner and card. These become bindable instances that the
 * listed modules can use, such as LpsCardModule's fragment manager and navigator providers.
 */
package co.fentetia.atlas.lps.cards.lpscard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  parentScope = AppScope::class, scope = ActivityScope::class,
  modules = [ActivityScopedViewModelProviderModule::class, LpsCardModule::class,
    LpsCardViewStateProviderModule::class]
)
interface LpsCardComponent {
  fun inject(card: LpsCardStandard)

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance lifecycleOwner: LifecycleOwner,
      @BindsInstance card: LpsCardStandard
    ): LpsCardComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun lpsCardComponentFactory(): LpsCardComponent.Factory
  }

  companion object
}
