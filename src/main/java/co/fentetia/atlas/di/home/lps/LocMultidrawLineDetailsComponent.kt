package co.fentetia.atlas.di.home.lps

import co.fentetia.atlas.home.presentation.lps.linedetails.LocMultidrawLineDetailsActivity
import co.fentetia.dagger.findBindings

/**
 * The multidraw line details screen's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [component] gets it from the app graph for the screen.
 */
interface LocMultidrawLineDetailsComponent {
    fun inject(activity: LocMultidrawLineDetailsActivity)

    fun interface Factory {
        fun create(activity: LocMultidrawLineDetailsActivity): LocMultidrawLineDetailsComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun locMultidrawLineDetailsComponentFactory(): Factory
    }

    companion object {
        fun component(activity: LocMultidrawLineDetailsActivity): LocMultidrawLineDetailsComponent =
            activity.findBindings<ParentBindings>().locMultidrawLineDetailsComponentFactory().create(activity)
    }
}
