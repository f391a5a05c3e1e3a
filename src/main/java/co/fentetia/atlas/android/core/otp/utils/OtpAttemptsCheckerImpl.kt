/*
 * Throttles OTP requests per phone number and mode, using timestamps held by
 * OtpAttemptsStorageImpl; storage is cast to that class on every access because the interface
 * declares no methods. recordAttempt appends the current time, and getOtpState derives BLOCKED,
 * ON_TIMEOUT or ALLOWED from those times. Both first prune records idle longer than
 * FORCED_TIMEOUT.
 */
package co.fentetia.atlas.android.core.otp.utils

import co.fentetia.atlas.android.core.otp.model.OtpAttemptRecord
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker.OtpState
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import kotlin.math.max

@ContributesBinding(
	scope = ActivityScope::class
)
open class OtpAttemptsCheckerImpl constructor(private val storage: OtpAttemptsStorage) : OtpAttemptsChecker {

	/**
	 * Removes the phone's whole record once its newest timestamp is more than FORCED_TIMEOUT old.
	 * With no record, the elapsed time is the full epoch time, so the list is simply rewritten
	 * unchanged.
	 */
	fun resetExpiredAttempts(phoneNumber: String, mode: OtpAttemptsStorageMode) {
		if (getTimeSinceLastAttempt(phoneNumber, mode) > FORCED_TIMEOUT) {
			(storage as OtpAttemptsStorageImpl).getOtpAttemptsList(mode).filter { it.phoneNumber != phoneNumber }.also { attemptRecords ->
				(storage as OtpAttemptsStorageImpl).saveOtpAttemptsList(attemptRecords, mode)
			}
		}
	}

	fun getOtpState(phoneNumber: String, mode: OtpAttemptsStorageMode): OtpState {
		resetExpiredAttempts(phoneNumber, mode)
		val attemptRecord = findAttemptRecord(phoneNumber, mode)
		val attemptsTimeStamp = attemptRecord?.attemptsTimeStamp ?: emptyList()
		val currentTimeInMillis = System.currentTimeMillis()
		val attemptsLast3Hours = attemptsTimeStamp.filter { it > currentTimeInMillis - FORCED_TIMEOUT }
		if (attemptsLast3Hours.size >= 5) {
			// Timestamps are appended in order, so each window of five consecutive attempts spans
			// newest minus oldest. For example, attempts at 0, 60, 120, 180 and 240 s span 240 s,
			// which is under five minutes and gives BLOCKED.
			val buckets5Attempt = attemptsLast3Hours.windowed(5, 1)
			if (buckets5Attempt.isNotEmpty()) {
				buckets5Attempt.forEach { bucket ->
					val diff = bucket.max() - bucket.min()
					if (diff < 5 * 60 * 1000) {
						return OtpState.BLOCKED
					}
				}
			}
		}
		val timeSinceLastAttempt = getTimeSinceLastAttempt(phoneNumber, mode)
		// A phone with no record reads as the full epoch time and is ALLOWED. A last attempt 30 s
		// ago gives 30 000 ms, which is not over 65 000, so the state is ON_TIMEOUT.
		return if (timeSinceLastAttempt > 65 * 1000) {
			OtpState.ALLOWED
		} else {
			OtpState.ON_TIMEOUT
		}
	}

	private fun findAttemptRecord(phoneNumber: String, mode: OtpAttemptsStorageMode): OtpAttemptRecord? {
		return (storage as OtpAttemptsStorageImpl).getOtpAttemptsList(mode).find { it.phoneNumber == phoneNumber }
	}

	protected fun getTimeSinceLastAttempt(phoneNumber: String, mode: OtpAttemptsStorageMode): Long {
		val currentTime = System.currentTimeMillis()
		val lastAttempt = findAttemptRecord(phoneNumber, mode)?.attemptsTimeStamp?.last() ?: 0L
		return max((currentTime - lastAttempt), 0L)
	}

	/**
	 * A last attempt 30 s ago gives 65 000 − 30 000 = 35 000 ms; once more than 65 s have passed,
	 * the result turns negative.
	 */
	fun getRemainingCooldown(phoneNumber: String, mode: OtpAttemptsStorageMode): Long {
		val cooldown = 65 * 1000
		return cooldown - getTimeSinceLastAttempt(phoneNumber, mode)
	}

	override fun recordAttempt(phoneNumber: String, mode: OtpAttemptsStorageMode) {
		resetExpiredAttempts(phoneNumber, mode)
		val currentTime = System.currentTimeMillis()
		val existingAttempts = findAttemptRecord(phoneNumber, mode)?.attemptsTimeStamp ?: emptyList()
		val updatedAttempts: OtpAttemptRecord = OtpAttemptRecord(phoneNumber, existingAttempts + currentTime)
		(storage as OtpAttemptsStorageImpl).getOtpAttemptsList(mode).let { list ->
			if (list.any { it.phoneNumber == updatedAttempts.phoneNumber }) {
				// Rewrites only the matching phone's record and keeps the list order; a phone not
				// yet present is appended at the end instead.
				list.map {
					if (it.phoneNumber == updatedAttempts.phoneNumber) {
						it.copy(attemptsTimeStamp = updatedAttempts.attemptsTimeStamp)
					} else {
						it
					}
				}.also { newList ->
					(storage as OtpAttemptsStorageImpl).saveOtpAttemptsList(newList, mode)
				}
			} else {
				(storage as OtpAttemptsStorageImpl).saveOtpAttemptsList(
					buildList {
						addAll(list)
						add(updatedAttempts)
					},
					mode
				)
			}
		}
	}

	companion object {
		const val FORCED_TIMEOUT: Long = 3 * 60 * 60 * 1000 // 3 hours
	}
}
