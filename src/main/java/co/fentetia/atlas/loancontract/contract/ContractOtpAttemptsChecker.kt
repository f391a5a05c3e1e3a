package co.fentetia.atlas.loancontract.contract

import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import javax.inject.Inject

/**
 * OTP attempt checker specially for contract signing flow
 */

class ContractOtpAttemptsChecker @Inject constructor(otpAttemptsStorage: OtpAttemptsStorage) :
    OtpAttemptsCheckerImpl(otpAttemptsStorage) {

    enum class ContractOtpState {
        ALLOWED,
        ON_TIMEOUT,
    }

    fun getOtpState(phoneNumber: String): ContractOtpState {
        val storageMode = OtpAttemptsStorage.OtpAttemptsStorageMode.LOAN_CONTRACT

        // Runs before getTimeSinceLastAttempt, so the threshold check reads the state left by
        // resetExpiredAttempts.
        resetExpiredAttempts(phoneNumber, storageMode)

        val timeoutMillis = getTimeSinceLastAttempt(phoneNumber, storageMode)

        // Strictly greater than: a value of exactly 65000 from getTimeSinceLastAttempt still gives
        // ON_TIMEOUT.
        return if (timeoutMillis > 65000L) ContractOtpState.ALLOWED else ContractOtpState.ON_TIMEOUT
    }

    fun isOtpBlocked(phoneNumber: String): Boolean {
        return getOtpState(phoneNumber) != ContractOtpState.ALLOWED
    }
}
