/*
 * Rate-limits code requests per phone number using attempt records kept in auth storage, each
 * holding a count and the time of the last attempt. checkState and recordAttempt both first drop a
 * record whose last attempt is over four hours old; checkState then blocks at three or more
 * attempts and otherwise allows a new one only once more than 65 seconds have passed. Each lookup
 * reads the list from storage afresh, and each write puts the whole list back.
 */
package co.fentetia.legacy.auth.utils;

import androidx.annotation.NonNull;

import co.fentetia.legacy.auth.model.OtpAttemptRecord;
import co.fentetia.atlas.auth.storage.AuthDataStorage;

import java.util.List;

public class OtpAttemptsChecker {

  private AuthDataStorage storage;

  public OtpAttemptsChecker(@NonNull final AuthDataStorage storage) {
    this.storage = storage;
  }

  public enum OtpState {
    ALLOWED, ON_TIMEOUT, BLOCKED
  }

  /**
   * Example: two attempts with the last 30 s ago gives ON_TIMEOUT and remainingWait 35000. A
   * number with no record reads time 0, so elapsed is huge, nothing is deleted and the state is
   * ALLOWED.
   */
  @NonNull public OtpState checkState(@NonNull final String phoneNumber) {
    this.resetIfExpired(phoneNumber);

    if (this.getAttempts(phoneNumber) >= 3) return OtpState.BLOCKED;
    // 65 seconds between attempts
    if (this.elapsedSince(phoneNumber) > 65000L) return OtpState.ALLOWED;

    return OtpState.ON_TIMEOUT;
  }

  /**
   * Not clamped: once more than 65 s have passed, or when there is no record, the result is
   * negative.
   */
  public long remainingWait(@NonNull final String phoneNumber) {
    return 65000L - this.elapsedSince(phoneNumber);
  }

  /**
   * Each attempt moves the last-attempt time forward, so after the third one the number stays
   * BLOCKED until four hours have passed since that attempt; an expired record restarts the count
   * at 1.
   */
  public void recordAttempt(@NonNull final String phoneNumber) {
    this.resetIfExpired(phoneNumber);

    final long now = this.now();
    final int attempts = this.getAttempts(phoneNumber) + 1;
    this.saveAttempt(new OtpAttemptRecord(phoneNumber, attempts, now));
  }

  private int getAttempts(@NonNull final String phoneNumber) {
    final OtpAttemptRecord record = this.findRecord(phoneNumber);
    return record != null ? record.getAttempts() : 0;
  }

  private void saveAttempt(final OtpAttemptRecord record) {
    final List<OtpAttemptRecord> records = this.storage.getOtpAttempts();
    this.upsertRecord(record, records);
    this.storage.setOtpAttempts(records);
  }

  private void upsertRecord(@NonNull final OtpAttemptRecord record,
    @NonNull final List<OtpAttemptRecord> records) {

    for (int i = 0; i < records.size(); i++) {
      final OtpAttemptRecord oldRecord = records.get(i);
      if (record.getPhoneNumber().equals(oldRecord.getPhoneNumber())) {
        records.set(i, record);
        return;
      }
    }

    records.add(record);
  }

  private void resetIfExpired(@NonNull final String phoneNumber) {
    final long elapsed = this.elapsedSince(phoneNumber);
    // 4 hours after the last attempt the record is dropped
    if (elapsed > 14400000L) {
      this.deleteRecord(new OtpAttemptRecord(phoneNumber, 0, 0L));
    }
  }

  private void deleteRecord(final OtpAttemptRecord record) {
    final List<OtpAttemptRecord> records = this.storage.getOtpAttempts();
    this.removeFromList(record, records);
    this.storage.setOtpAttempts(records);
  }

  private void removeFromList(@NonNull final OtpAttemptRecord record,
    @NonNull final List<OtpAttemptRecord> records) {

    for (final OtpAttemptRecord recordInList : records) {
      if (record.getPhoneNumber().equals(recordInList.getPhoneNumber())) {
        records.remove(recordInList);
        // Stopping right after remove keeps the for-each from stepping on through the changed
        // list, which standard list iterators reject with ConcurrentModificationException.
        break;
      }
    }
  }

  private long elapsedSince(@NonNull final String phoneNumber) {
    // Clamped at 0, so a last-attempt time in the future counts as just now.
    return Math.max(this.now() - this.getLastAttemptTime(phoneNumber), 0L);
  }

  private long now() {
    return System.currentTimeMillis();
  }

  private long getLastAttemptTime(@NonNull final String phoneNumber) {
    final OtpAttemptRecord record = this.findRecord(phoneNumber);
    return record != null ? record.getLastAttemptTime() : 0L;
  }

  private OtpAttemptRecord findRecord(@NonNull final String phoneNumber) {
    for (final OtpAttemptRecord record : this.storage.getOtpAttempts()) {
      if (record.getPhoneNumber().equals(phoneNumber)) return record;
    }
    return null;
  }
}
