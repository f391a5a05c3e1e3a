/*
 * Activity-scoped Dagger subcomponent, contributed under AppScope, that injects members of a
 * TopUpCardView. It is built from a FragmentActivity through the Factory that ParentBindings
 * exposes.
 */
package co.fentetia.atlas.topup.di

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.topup.ui.card.TopUpCardView
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [TopUpCardViewModule::class],
)
public interface TopUpCardViewComponent {

    public fun inject(fragment: TopUpCardView)

    @ContributesSubcomponent.Factory
    public interface Factory {

        // The activity becomes a binding available to anything injected into the card view.
        public fun create(@BindsInstance activity: FragmentActivity): TopUpCardViewComponent
    }

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun topUpCardViewComponentFactory(): Factory
    }

    public companion object
}
