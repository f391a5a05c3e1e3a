package co.fentetia.legacy.dagger.activity

import android.app.Activity
import co.fentetia.legacy.talakyc.activity.BaseKycActivity
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity
import co.fentetia.legacy.talakyc.dagger.KycComponent
import dagger.BindsInstance

/**
 * The identity verification screen's component, which DaggerWrapper creates from the screen (as the
 * activity and as the KYC screen) and the shared KYC component (no file held it).
 */
interface KycIdentityComponent {
    fun inject(activity: KycIdentityVerificationActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance screen: BaseKycActivity,
            kycComponent: KycComponent
        ): KycIdentityComponent
    }
}
