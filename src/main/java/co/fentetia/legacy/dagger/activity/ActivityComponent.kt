package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.InvisibleZendeskTicketsActivity
import co.fentetia.legacy.dagger.AppService
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): the invisible
 * support screen takes its help center navigator from it.
 */
interface ActivityComponent {
    fun inject(activity: InvisibleZendeskTicketsActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            appService: AppService,
            navigationComponent: NavigationComponent
        ): ActivityComponent
    }
}
