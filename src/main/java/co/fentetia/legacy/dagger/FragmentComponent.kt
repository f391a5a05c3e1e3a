package co.fentetia.legacy.dagger

import android.app.Activity
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface FragmentComponent {
    interface Factory {
        fun create(
            @BindsInstance activity: Activity
        ): FragmentComponent
    }
}
