/*
 * Declares an activity-scoped Dagger subcomponent, contributed by Anvil to the app scope, that
 * injects BrazeBannerCardsSection; the app graph exposes its Factory through ParentBindings, and
 * callers must create it with a FragmentActivity before calling inject.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsSection
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [BrazeBannerCardsModule::class],
)
interface BrazeBannerCardsComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is bound under two keys, one qualified with the name "context" and one
         * unqualified, so dependencies requesting either key receive it.
         */
        fun create(@BindsInstance @Named("context") context: FragmentActivity, @BindsInstance fragmentActivity: FragmentActivity): BrazeBannerCardsComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun brazeBannerCardsComponentFactory(): Factory
    }

    fun inject(section: BrazeBannerCardsSection)

    companion object
}
