/*
 * Builds a channel's label: email gets a spannable holding the address, while the other known
 * channels use their plain name.
 */
package co.fentetia.otp.presentation.model

import co.fentetia.core.text.spannable.OtpSpannableFactory
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.ChannelInfo
import javax.inject.Inject

class DisplayNameProvider @Inject constructor(private val otpSpannableFactory: OtpSpannableFactory) {

    fun getDisplayName(channeInfo: ChannelInfo, email: String): CharSequence {
        return when (channeInfo.code) {
            ChannelCode.EMAIL -> otpSpannableFactory.create("${channeInfo.name}: $email", email)
            ChannelCode.SMS, ChannelCode.CALL, ChannelCode.WHATSAPP -> channeInfo.name
            // Callers must drop UNKNOWN channels before asking for a label.
            ChannelCode.UNKNOWN -> throw IllegalArgumentException("Channel code unknown shouldn't reach this far")
        }
    }
}
