package co.fentetia.atlas.auth.otp.utils;

import androidx.annotation.NonNull;

import co.fentetia.atlas.android.core.otp.model.OtpAttemptRecord;
import co.fentetia.atlas.core.auth.otp.storage.OtpAttemptStore;

import java.util.List;

/**
 * <h1>OtpAttemptsChecker</h1>
 * The type Otp attempts checker.
 */
public class OtpAttemptsChecker {

    /**
     * The type Otp state.
     */
    public enum OtpState {
        /**
         * Allowed otp state.
         */
        ALLOWED, /**
         * On timeout otp state.
         */
        ON_TIMEOUT,
        /**
         * Blocked otp state.
         */
        BLOCKED
    }

    private OtpAttemptStore attemptStore;

    /**
     * Instantiates a new Otp attempts checker.
     *
     * @param recordStore the record store
     */
    public OtpAttemptsChecker(@NonNull OtpAttemptStore recordStore) {
        attemptStore = recordStore;
    }

    private void saveAttempt(OtpAttemptRecord record) {
        // This reads, changes and writes back the whole stored list. upsertRecord needs the list
        // it gets to be mutable.
        List<OtpAttemptRecord> attempts = attemptStore.getAttempts();
        upsertRecord(record, attempts);
        attemptStore.saveAttempts(attempts);
    }

    private void upsertRecord(
            @NonNull OtpAttemptRecord otpAttemptRecord,
            @NonNull List<OtpAttemptRecord> attempts
    ) {
        for (int i = 0; i < attempts.size(); i++) {
            OtpAttemptRecord attempt = attempts.get(i);
            if (!otpAttemptRecord.getPhoneNumber().equals(attempt.getPhoneNumber())) {
                continue;
            }
            // Only the first entry with the same phone number is replaced. With no match, the
            // record is appended.
            attempts.set(i, otpAttemptRecord);
            return;
        }
        attempts.add(otpAttemptRecord);
    }

    private int getAttemptCount(@NonNull String phoneNumber) {
        OtpAttemptRecord record = findRecord(phoneNumber);
        if (record != null) {
            return record.getAttempts();
        }
        return 0;
    }

    private long now() {
        return System.currentTimeMillis();
    }

    private long getLastAttemptTime(@NonNull String phoneNumber) {
        OtpAttemptRecord record = findRecord(phoneNumber);
        if (record != null) {
            return record.getLastAttemptTime();
        }
        return 0L;
    }

    private OtpAttemptRecord findRecord(@NonNull String phoneNumber) {
        List<OtpAttemptRecord> attempts = attemptStore.getAttempts();
        for (OtpAttemptRecord record : attempts) {
            if (record.getPhoneNumber().equals(phoneNumber)) {
                return record;
            }
        }
        return null;
    }

    private void removeRecord(OtpAttemptRecord otpAttemptRecord) {
        List<OtpAttemptRecord> attempts = attemptStore.getAttempts();
        removeFromList(otpAttemptRecord, attempts);
        attemptStore.saveAttempts(attempts);
    }

    private void removeFromList(
            @NonNull OtpAttemptRecord attemptRecord,
            @NonNull List<OtpAttemptRecord> attempts
    ) {
        for (OtpAttemptRecord otpAttemptRecord : attempts) {
            if (!attemptRecord.getPhoneNumber().equals(otpAttemptRecord.getPhoneNumber())) {
                continue;
            }
            // Returning right after the remove ends iteration at once, so the for-each never
            // advances over the changed list.
            attempts.remove(otpAttemptRecord);
            return;
        }
    }

    /**
     * Resets the record for the given phone number once its last attempt is older than the reset threshold.
     *
     * @param phoneNumber the phone number
     */
    protected void resetIfExpired(@NonNull String phoneNumber) {
        // 4 × 60 × 60 × 1000 = 14,400,000 ms. The product fits in an int before it widens to long.
        // A record is dropped only when elapsed time is strictly greater than this.
        long RESET_THRESHOLD = 4 * 60 * 60 * 1000; //4Hrs

        if (getElapsedTime(phoneNumber) > RESET_THRESHOLD) {
            // The removal matches on phone number alone, so the attempt count and time passed here
            // are ignored.
            removeRecord(new OtpAttemptRecord(phoneNumber, 0, 0L));
        }
    }

    /**
     * Gets the status of the otp for the given phone number.
     *
     * @param phoneNumber the phone number
     * @return the otp state
     */
    @NonNull
    public OtpState getOtpState(@NonNull String phoneNumber) {
        int OTP_ATTEMPTS_LIMIT = 3;
        long OTP_BLOCK_TIMEOUT = 65 * 1000;

        // Resetting first keeps an expired record from counting toward the limit or the timeout.
        resetIfExpired(phoneNumber);

        // The limit is checked before the timeout. After three attempts the number stays BLOCKED,
        // however long ago the last one was, until the four-hour reset removes the record.
        if (getAttemptCount(phoneNumber) >= OTP_ATTEMPTS_LIMIT) {
            return OtpState.BLOCKED;
        }

        // With no record, the last attempt time is 0 and elapsed is the whole current epoch time,
        // so an unknown number is ALLOWED.
        if (getElapsedTime(phoneNumber) > OTP_BLOCK_TIMEOUT) {
            return OtpState.ALLOWED;
        }

        return OtpState.ON_TIMEOUT;
    }

    /**
     * Gets elapsed time.
     *
     * @param phoneNumber the phone number
     * @return the elapsed time
     */
    protected long getElapsedTime(@NonNull String phoneNumber) {
        // The result is clamped at 0 when the stored time is later than the clock, so a backward
        // clock change never gives a negative elapsed time.
        return Math.max(now() - getLastAttemptTime(phoneNumber), 0);
    }

    /**
     * Gets remaining timeout.
     *
     * @param phoneNumber the phone number
     * @return the remaining timeout
     */
    public long getRemainingTimeout(@NonNull String phoneNumber) {
        long OTP_BLOCK_TIMEOUT = 65 * 1000;

        // This goes negative once the timeout has passed. For example, 65,000 − 70,000 = −5,000.
        // With no record it is hugely negative.
        return OTP_BLOCK_TIMEOUT - getElapsedTime(phoneNumber);
    }

    /**
     * Checks if the given phone number is restricted, either blocked or on timeout
     *
     * @param phoneNumber the phone number
     * @return the boolean
     */
    public boolean isRestricted(String phoneNumber) {
        return getOtpState(phoneNumber) != OtpState.ALLOWED;
    }

    /**
     * Records an attempt.
     *
     * @param phoneNumber the phone number
     */
    public void recordAttempt(@NonNull String phoneNumber) {
        resetIfExpired(phoneNumber);

        long currentTime = now();
        // The count is read after the reset, so the first attempt after expiry is stored as 1.
        int updatedAttempts = getAttemptCount(phoneNumber) + 1;

        saveAttempt(new OtpAttemptRecord(phoneNumber, updatedAttempts, currentTime));
    }

}
