package co.fentetia.otpverification.presentation.navigation

import android.app.Activity
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.mvp.ResendOtpActivity
import javax.inject.Inject

/**
 * Opens the choice of the channel to send a new code to; the chosen channel comes back to
 * [activity]'s onActivityResult under [requestCode].
 */
class ResendCodeNavigator @Inject constructor(private val activity: Activity) {

    fun navigateToResendCode(otpInfo: OtpInfo, requestCode: Int) =
        activity.startActivityForResult(ResendOtpActivity.createIntent(activity, otpInfo), requestCode)
}
