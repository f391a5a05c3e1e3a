/*
 * A retry dialog whose only customisation is the otp_expired_error_message text. Its companion
 * show() creates a fresh instance and adds it to the given FragmentManager, tagged with the
 * class's simple name.
 */
package co.fentetia.otp.presentation.views

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import co.fentetia.otp.R

class OtpExpiredErrorDialog : BaseRetryOtpErrorDialog() {
    companion object {
        private val tag = OtpExpiredErrorDialog::class.java.simpleName

        val Tag: String
            get() = tag

        fun show(manager: FragmentManager) {
            OtpExpiredErrorDialog().show(manager, Tag)
        }
    }

    @StringRes
    override fun getMessageResId() = R.string.otp_expired_error_message
}
