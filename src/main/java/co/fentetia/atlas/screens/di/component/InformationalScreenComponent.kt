package co.fentetia.atlas.screens.di.component

import co.fentetia.atlas.informationalscreen.presentation.mvvm.GeneralInformationActivity
import co.fentetia.dagger.findBindings

/**
 * The general informational screen's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [from] gets it from the app graph for the screen.
 */
interface InformationalScreenComponent {
    fun inject(activity: GeneralInformationActivity)

    fun interface Factory {
        fun create(activity: GeneralInformationActivity): InformationalScreenComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun informationalScreenComponentFactory(): Factory
    }

    companion object {
        fun from(activity: GeneralInformationActivity): InformationalScreenComponent =
            activity.findBindings<ParentBindings>().informationalScreenComponentFactory().create(activity)
    }
}
