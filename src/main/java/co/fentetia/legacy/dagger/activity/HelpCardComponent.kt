package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCard
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCardContract
import co.fentetia.legacy.dagger.AppService
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): it injects the older
 * home's help card.
 */
interface HelpCardComponent {
    fun inject(card: HelpCard)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance view: HelpCardContract.View,
            appService: AppService,
            navigationComponent: NavigationComponent
        ): HelpCardComponent
    }
}
