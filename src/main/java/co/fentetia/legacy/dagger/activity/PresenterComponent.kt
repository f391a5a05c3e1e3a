package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.activity.KycImagePreviewActivity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): the KYC photo
 * preview injects through it.
 */
interface PresenterComponent {
    fun inject(activity: KycImagePreviewActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            kycComponent: KycComponent
        ): PresenterComponent
    }
}
