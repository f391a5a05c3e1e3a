/*
 * An acknowledge-only error dialog that pairs the shared otp_error_title with the resend message.
 * The companion show() shows a new instance under Tag, the class's simple name, so the fragment
 * can be found by that tag.
 */
package co.fentetia.otp.presentation.views

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import co.fentetia.otp.R

class OtpResendErrorDialog : BaseOtpErrorDialog() {
    companion object {
        private val tag = OtpResendErrorDialog::class.java.simpleName

        val Tag: String
            get() = tag

        fun show(manager: FragmentManager) {
            OtpResendErrorDialog().show(manager, Tag)
        }
    }

    @StringRes
    override fun getTitleResId() = R.string.otp_error_title

    @StringRes
    override fun getMessageResId() = R.string.otp_resend_error_message
}
