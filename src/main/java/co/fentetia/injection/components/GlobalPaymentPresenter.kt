package co.fentetia.injection.components

import co.fentetia.dagger.findBindings
import co.fentetia.kyc.inputid.presentation.KycInputIdActivity

/**
 * The ID number screen's injection point (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [activityComponent] gets the screen's component from the app graph.
 */
object GlobalPaymentPresenter {

    fun activityComponent(activity: KycInputIdActivity): ActivityComponent =
        activity.findBindings<ParentBindings>().kycInputIdActivityComponent()

    fun interface ActivityComponent {
        fun inject(activity: KycInputIdActivity)
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun kycInputIdActivityComponent(): ActivityComponent
    }
}
