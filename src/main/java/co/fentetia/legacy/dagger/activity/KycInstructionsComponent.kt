package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import co.fentetia.legacy.talakyc.mvp.KycInstructionsView
import dagger.BindsInstance

/**
 * The KYC photo instructions screen's component, which DaggerWrapper creates from the screen, the
 * screen as its view and the shared KYC component (no file held it).
 */
interface KycInstructionsComponent {
    fun inject(activity: KycInstructionsActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance view: KycInstructionsView,
            kycComponent: KycComponent
        ): KycInstructionsComponent
    }
}
