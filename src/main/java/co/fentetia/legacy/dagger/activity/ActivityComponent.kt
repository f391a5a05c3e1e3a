package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.InvisibleZendeskTicketsActivity
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.fincoach.hub.presentation.mvp.FinCoachHubActivity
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

    companion object {
        /** The financial coaching hub's injector from the app's graph, under the name that the hub calls. */
        fun builder(activity: FinCoachHubActivity): FinCoachHubComponent =
            findBindings(activity, FinCoachHubComponent.ParentBindings::class.java).finCoachHubComponentFactory().create(activity)
    }
}
