package co.fentetia.legacy.auth.fragments.otp

/**
 * Its Mode decides in OtpPresenter.initialize whether a code is requested at once.
 */
class OtpContract {

    /**
     * The operation mode of OTP screen.
     * OTP: waits for the code delivered to the OTP listener.
     * TEMP_PIN: requests a new code as soon as the screen is set up.
     */
    enum class Mode {
        OTP, TEMP_PIN
    }
}
