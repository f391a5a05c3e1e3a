package co.fentetia.walletui.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedActivity
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedView

/**
 * The card application's screens' component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): [applicationComponent] makes one for a screen and its view from the app graph.
 */
interface ApplicationComponent {
    fun newActivityComponent(activity: ApplicationSubmittedActivity, view: ApplicationSubmittedView): ApplicationActivityComponent

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun applicationActivityComponentFactory(): ApplicationActivityComponent.Factory
    }
}

interface ApplicationActivityComponent {
    fun inject(activity: ApplicationSubmittedActivity)

    fun interface Factory {
        fun create(activity: ApplicationSubmittedActivity, view: ApplicationSubmittedView): ApplicationActivityComponent
    }
}

object ApplicationComponentProvider {
    val applicationComponent: ApplicationComponent = object : ApplicationComponent {
        override fun newActivityComponent(activity: ApplicationSubmittedActivity, view: ApplicationSubmittedView) =
            activity.findBindings<ApplicationComponent.ParentBindings>().applicationActivityComponentFactory().create(activity, view)
    }
}
