package co.fentetia.atlas.loancontract.contract

import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import javax.inject.Inject

/**
 * OTP attempt checker specially for contract signing flow
 */

class ContractOtpAttemptsChecker @Inject constructor(otpAttemptsStorage: OtpAttemptsStorage) :
    OtpAttemptsChecker(otpAttemptsStorage) {

    enum class ContractOtpState {
        ALLOWED,
        ON_TIMEOUT,
    }

    fun getOtpState(phoneNumber: String): ContractOtpState {
        val storageMode = OtpAttemptsStorage.OtpAttemptsStorageMode.LOAN_CONTRACT

        // Runs before getElapsedMillis, so the threshold check reads the state left by
        // updateAttempts.
        updateAttempts(phoneNumber, storageMode)

        val timeoutMillis = getElapsedMillis(phoneNumber, storageMode)

        // Strictly greater than: a value of exactly 65000 from getElapsedMillis still gives
        // ON_TIMEOUT.
        return if (timeoutMillis > 65000L) ContractOtpState.ALLOWED else ContractOtpState.ON_TIMEOUT
    }

    fun isOtpBlocked(phoneNumber: String): Boolean {
        return getOtpState(phoneNumber) != ContractOtpState.ALLOWED
    }
}
