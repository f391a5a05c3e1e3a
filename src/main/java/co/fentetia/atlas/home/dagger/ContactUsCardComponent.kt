/*
 * Declares an activity-scoped subcomponent that Anvil places under the app scope, with
 * ContactUsCardViewModelModule as its only module. ParentBindings exposes its Factory on the app
 * component. A caller takes that factory, calls create with two activities and a fragment manager,
 * and then calls one of the inject methods on the card.
 */
package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCard
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCard
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * The subcomponent that's used in [ContactUsCard] classes and sub-classes, such as
 * [ContactCustomerSupportCard].
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ContactUsCardViewModelModule::class]
)
interface ContactUsCardComponent {
    /**
     * Dagger injects members by the declared parameter type, so the support card has its own
     * method to get the members declared on its own class injected.
     */
    fun injectSupportCard(supportCard: ContactCustomerSupportCard)
    fun inject(card: ContactUsCard)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * activity and host are both FragmentActivity, so a call that swaps them still compiles.
         */
        fun create(
            activity: FragmentActivity,
            host: FragmentActivity,
            fragmentManager: FragmentManager,
        ): ContactUsCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        // Exposes the subcomponent factory from the app component.
        fun contactUsCardComponentFactory(): Factory
    }
}
