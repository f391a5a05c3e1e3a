package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.activity.IdSelectionActivity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import co.fentetia.legacy.talakyc.mvp.IdSelectionView
import dagger.BindsInstance

/**
 * The ID selection screen's component, which DaggerWrapper creates from the screen, the screen as
 * its view and the shared KYC component (no file held it).
 */
interface IdSelectionComponent {
    fun inject(activity: IdSelectionActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance view: IdSelectionView,
            kycComponent: KycComponent
        ): IdSelectionComponent
    }
}
