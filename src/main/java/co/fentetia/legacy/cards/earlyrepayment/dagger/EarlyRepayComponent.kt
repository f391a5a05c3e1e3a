/*
 * Declares the injection target EarlyRepayBonusCard and a factory that builds the component from
 * an Activity, an AppService and a NavigationComponent.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.EarlyRepayBonusCard
import co.fentetia.legacy.dagger.AppService
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

interface EarlyRepayComponent {
    fun inject(card: EarlyRepayBonusCard)

    interface Factory {
        // If navigation is omitted, the default comes from findBindings on the given activity, so
        // callers can pass only activity and appService.
        fun create(@BindsInstance activity: Activity,
                   appService: AppService,
                   @BindsInstance navigation: NavigationComponent = findBindings(activity, NavigationComponent::class.java)): EarlyRepayComponent
    }
}
