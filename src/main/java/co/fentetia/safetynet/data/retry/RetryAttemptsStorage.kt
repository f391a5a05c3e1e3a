package co.fentetia.safetynet.data.retry

import android.content.SharedPreferences
import javax.inject.Inject

/** How many times the SafetyNet retry workers have run since the result last reached the server (written from the workers). */
class RetryAttemptsStorage @Inject constructor(private val preferences: SharedPreferences) {

    fun getAttestationAttempts(): Int = preferences.getInt(ATTESTATION_ATTEMPTS, 0)

    fun setAttestationAttempts(attempts: Int) = preferences.edit().putInt(ATTESTATION_ATTEMPTS, attempts).apply()

    fun getSendResultAttempts(): Int = preferences.getInt(SEND_RESULT_ATTEMPTS, 0)

    fun setSendResultAttempts(attempts: Int) = preferences.edit().putInt(SEND_RESULT_ATTEMPTS, attempts).apply()

    fun clear() = preferences.edit().remove(ATTESTATION_ATTEMPTS).remove(SEND_RESULT_ATTEMPTS).apply()

    private companion object {
        const val ATTESTATION_ATTEMPTS = "safetynet_attestation_attempts"
        const val SEND_RESULT_ATTEMPTS = "safetynet_send_result_attempts"
    }
}
