package di

import co.fentetia.atlas.forceupdate.mvvm.ForceUpdateScreenActivity
import co.fentetia.dagger.findBindings

/**
 * The force update screen's graph (missing from the first commit; written from
 * [ForceUpdateScreenActivity], which creates it): the app graph's factory builds it for the activity.
 */
interface ForceUpdateComponent {
    fun inject(activity: ForceUpdateScreenActivity)

    interface Factory {
        fun create(activity: ForceUpdateScreenActivity): ForceUpdateComponent
    }

    interface ParentBindings {
        fun forceUpdateComponentFactory(): Factory
    }

    companion object {
        fun create(activity: ForceUpdateScreenActivity): ForceUpdateComponent =
            activity.findBindings<ParentBindings>().forceUpdateComponentFactory().create(activity)
    }
}
