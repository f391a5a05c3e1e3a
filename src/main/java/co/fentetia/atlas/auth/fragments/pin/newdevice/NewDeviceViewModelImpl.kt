/*
 * Backs the new-device sheet by logging a screen view on construction, keeping the phone number
 * and flag from initialize, and turning the two button taps into analytics, state changes and UI
 * effects. Effects pass through a buffered channel read with receiveAsFlow, so each effect goes to
 * a single collector, and effects sent while nothing collects wait in the buffer. onRequestCode
 * stores the number, pushes the OTP_NEW_DEVICE state and then asks the UI to finish.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesMultibinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@ContributesMultibinding(ActivityScope::class, boundType = ViewModel::class)
public class NewDeviceViewModelImpl(
    private val authStatesManager: AuthStatesManager,
    private val analytics: NewDeviceAmplitudeAnalytics,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
) : NewDeviceViewModel() {

    /**
     * Set only by initialize; calling onRequestCode before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberWithoutCode: String
    private var enrollBiometricsSilently = false

    /**
     * BUFFERED gives the channel's default capacity, so sends suspend only once that many effects
     * are waiting.
     */
    private val effectChannel = Channel<NewDeviceUiEffect>(Channel.BUFFERED)
    override val effects: Flow<NewDeviceUiEffect> = effectChannel.receiveAsFlow()

    /**
     * Here and below, analytics and authStatesManager are cast to concrete types, so other
     * injected implementations would throw ClassCastException.
     */
    init {
        (analytics as AmplitudeAnalyticsV2).logScreenViewed()
    }

    override fun initialize(phoneNumber: String, enrollBiometricsSilently: Boolean) {
        this.phoneNumberWithoutCode = phoneNumber
        this.enrollBiometricsSilently = enrollBiometricsSilently
    }

    override fun onContactSupport() {
        (analytics as AmplitudeAnalyticsV2).logEvent("contact_tala")
        // Both effects are sent in call order: the help center first, then Finish.
        emitEffect(NewDeviceUiEffect.NavigateToHelpCenter)
        emitEffect(NewDeviceUiEffect.Finish)
    }

    override fun onRequestCode() {
        // The country code is added only for the analytics event; storage and PhoneNumber.create
        // get the number without it.
        val phoneNumberWithCode = phoneNumberFormatter.addCountryCode(phoneNumberWithoutCode)
        analytics.logRequestCodeClicked(phoneNumber = phoneNumberWithCode)
        // Store the number and move to the new device OTP state
        val statesManager = authStatesManager as StatesManager
        (statesManager.storage as SharedPreferencesStorage).setPhone(phoneNumberWithoutCode)
        val phoneNumber = PhoneNumber.create(phoneNumberFormatter.countryCode, phoneNumberWithoutCode)
        // The state is pushed before Finish, so by the time the sheet dismisses, the auth flow has
        // already moved to the OTP state with the biometrics flag carried along.
        statesManager.pushStateData(
            StateData(
                State.OTP_NEW_DEVICE,
                SignInCredentials(phoneNumber, null),
                enrollBiometricsSilently = enrollBiometricsSilently
            ),
            false
        )
        emitEffect(NewDeviceUiEffect.Finish)
    }

    private fun emitEffect(effect: NewDeviceUiEffect) {
        // The launch lets the non-suspending click handlers emit effects; the send suspends only
        // when the buffer is full.
        viewModelScope.launch { effectChannel.send(effect) }
    }

}
