package co.fentetia.otpfeature.di

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.otp.presentation.mvp.EnterOtpActivity
import co.fentetia.otp.presentation.mvp.ResendOtpActivity

/**
 * The OTP screens' component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface OtpComponent {
    fun inject(activity: EnterOtpActivity)

    fun inject(activity: ResendOtpActivity)

    fun interface Factory {
        fun create(activity: Activity): OtpComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun otpComponentFactory(): Factory
    }

    companion object {
        fun create(activity: Activity): OtpComponent =
            activity.findBindings<ParentBindings>().otpComponentFactory().create(activity)
    }
}
