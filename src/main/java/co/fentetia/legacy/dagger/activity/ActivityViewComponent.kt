package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface ActivityViewComponent {
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            kycComponent: KycComponent
        ): ActivityViewComponent
    }
}
