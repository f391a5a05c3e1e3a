/*
 * Turns an OtpInfo into one information row followed by one selectable row per channel, and tracks
 * which channel code is chosen. setOtpInfo must be called first, because it fills the lateinit
 * fields that every other operation reads. Selection changes edit the existing rows in place and
 * re-emit the same list, and confirmation publishes the chosen code.
 */
package co.fentetia.otp.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.model.ChannelOtpItem
import co.fentetia.otp.presentation.model.DisplayNameProvider
import co.fentetia.otp.presentation.model.InformationItem
import co.fentetia.otp.presentation.model.ResendOtpItem
import javax.inject.Inject

internal class ResendOtpViewModelImpl @Inject constructor(
    private val displayNameProvider: DisplayNameProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : ResendOtpViewModel() {

    private val backNavigationEvent = NavigationEvent<Unit>()
    public override val channelSelectionEvent = NavigationEvent<ChannelCode>()
    private val resendOptionsLiveData = MutableLiveData<List<ResendOtpItem>>()
    private val updatedOptionsLiveData = MutableLiveData<List<ResendOtpItem>>()
    /**
     * Starts as the default channel set in setOtpInfo and changes on each tap.
     * confirmChannelSelection needs it to be non-null.
     */
    private var selectedChannel: ChannelCode? = null
    private lateinit var resendCodeOptionsList: List<ResendOtpItem>
    private lateinit var otpInfo: OtpInfo

    override fun finishEvent() = backNavigationEvent

    override fun onNavigateBack() = finishEvent().call()

    override val resendOptions: MutableLiveData<List<ResendOtpItem>>
        get() = resendOptionsLiveData

    override val updatedResendOptions: MutableLiveData<List<ResendOtpItem>>
        get() = updatedOptionsLiveData

    private fun buildChannelOptions(): List<ChannelOtpItem> {
        return otpInfo.channelsList.map {
            // Rows are marked by code, so with three channels whose second matches the default,
            // only the second row starts selected. The email is required whenever there is any
            // channel.
            val isSelected = it.code == selectedChannel

            @Suppress("UnsafeCallOnNullableType")
            ChannelOtpItem(
                it,
                isSelected,
                displayNameProvider.getDisplayName(it, otpInfo.email!!)
            )
        }
    }

    override fun selectChannel(channel: ChannelOtpItem) {
        selectedChannel = channel.channelInfo.code
        // Flags are recomputed by comparing channelInfo, and the safe cast skips the information
        // row. The same list instance is then re-emitted so the adapter can refresh.
        resendCodeOptionsList.forEach {
            (it as? ChannelOtpItem)
                ?.let { item -> item.isSelected = item.channelInfo == channel.channelInfo }
        }
        updatedResendOptions.value = resendCodeOptionsList
    }

    override fun confirmChannelSelection() {
        channelSelectionEvent.setValue(selectedChannel!!)
    }

    override fun setOtpInfo(otpInfo: OtpInfo) {
        this.otpInfo = otpInfo
        selectedChannel = otpInfo.defaultChannel
        val channelOptions = buildChannelOptions()

        // When the OTP target is the email address, it is shown as is; otherwise the phone number
        // is formatted in local form.
        val information = if (otpInfo.target == otpInfo.email) otpInfo.email
        else phoneNumberFormatter.formatForDisplay(
            otpInfo.phoneNumber,
            PhoneNumberDisplayFormat.LOCAL_NUMBER_FORMAT
        )

        // The information row always comes first, so the list holds one more item than there are
        // channels.
        resendCodeOptionsList =
            listOf<ResendOtpItem>(InformationItem(information)).plus(channelOptions)
        resendOptions.value = resendCodeOptionsList
    }
}
