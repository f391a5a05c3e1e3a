package co.fentetia.legacy.dagger.feature.repayment

import android.app.Activity
import co.fentetia.legacy.dagger.AppService
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface RepaymentComponent {
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            appService: AppService,
            navigationComponent: NavigationComponent
        ): RepaymentComponent
    }
}
