package co.fentetia.atlas.auth.fragments.pin.newdevice

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

public abstract class NewDeviceViewModel : ViewModel() {

    /**
     * Effects that should be handled by the UI layer.
     */
    public abstract val effects: Flow<NewDeviceUiEffect>

    /**
     * Must be called before onRequestCode. The number comes without a country code.
     */
    public abstract fun initialize(phoneNumber: String, enrollBiometricsSilently: Boolean)

    /**
     * Triggered when a user taps the Contact Support button.
     */
    public abstract fun onContactSupport()

    /**
     * Triggered when the New Device screen requests an OTP that will enable the user
     * to sign in from a new device.
     */
    public abstract fun onRequestCode()

}
