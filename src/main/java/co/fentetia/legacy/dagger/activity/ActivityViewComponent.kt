package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.activity.RetryUploadActivity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): the upload retry
 * screen injects through it.
 */
interface ActivityViewComponent {
    fun inject(activity: RetryUploadActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            kycComponent: KycComponent
        ): ActivityViewComponent
    }
}
