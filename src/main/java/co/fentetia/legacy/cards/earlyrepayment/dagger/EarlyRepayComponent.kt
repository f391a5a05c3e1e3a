package co.fentetia.legacy.cards.earlyrepayment.dagger

import android.app.Activity
import co.fentetia.dagger.resolve
import co.fentetia.legacy.cards.EarlyRepayBonusCard
import co.fentetia.legacy.dagger.GlobalPaymentPresenter
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

interface EarlyRepayComponent {
    fun inject(card: EarlyRepayBonusCard)

    interface Factory {
        // When no navigation component is passed, it is resolved from the activity; all three
        // instances are then available for injection into the card.
        fun create(@BindsInstance activity: Activity,
                   @BindsInstance presenter: GlobalPaymentPresenter,
                   @BindsInstance navigation: NavigationComponent = resolve(activity, NavigationComponent::class.java)): EarlyRepayComponent
    }
}
