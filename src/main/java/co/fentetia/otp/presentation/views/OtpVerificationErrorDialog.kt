/*
 * An acknowledge-only error dialog that pairs the shared otp_error_title with the
 * otp_verification_error_message text. The companion show() adds a fresh instance to the
 * FragmentManager under Tag, the class's simple name.
 */
package co.fentetia.otp.presentation.views

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import co.fentetia.otp.R

class OtpVerificationErrorDialog : BaseOtpErrorDialog() {
    companion object {
        private val tag = OtpVerificationErrorDialog::class.java.simpleName

        val Tag: String
            get() = tag

        fun show(manager: FragmentManager) {
            OtpVerificationErrorDialog().show(manager, Tag)
        }
    }

    @StringRes
    override fun getTitleResId() = R.string.otp_error_title

    @StringRes
    override fun getMessageResId() = R.string.otp_verification_error_message
}
