package co.fentetia.atlas.auth.data.datasource

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Otp Reset Mode Data Source
 *
 * This Local Data Source holds the flag that indicates
 * that the current OTP Mode is Reset.
 */
class OtpResetModeLocalDataSource @Inject constructor() {
    /**
     * Starts false, so a new instance is not in reset mode.
     */
    var resetModeFlag = AtomicBoolean(false)
}
