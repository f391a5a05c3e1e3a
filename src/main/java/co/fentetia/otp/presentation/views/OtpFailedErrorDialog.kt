/*
 * A retry dialog variant that differs only by supplying the otp_failed_error_message text. The
 * companion show() builds a new instance and adds it to the given FragmentManager under Tag.
 */
package co.fentetia.otp.presentation.views

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import co.fentetia.otp.R

class OtpFailedErrorDialog : BaseRetryOtpErrorDialog() {
    companion object {
        private val tag = OtpFailedErrorDialog::class.java.simpleName

        val Tag: String
            get() = tag

        fun show(manager: FragmentManager) {
            OtpFailedErrorDialog().show(manager, Tag)
        }
    }

    @StringRes
    override fun getMessageResId() = R.string.otp_failed_error_message
}
