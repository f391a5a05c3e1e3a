/*
 * Wraps one SharedPreferences instance as security settings, a request status store and a result
 * store, each backed by fixed keys. Every getter supplies a default for an absent key, and every
 * setter writes through edit() and apply(), so the new value is visible to reads at once while the
 * write to disk happens asynchronously.
 */
package co.fentetia.atlas.android.core.preferences

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.preferences.SecuritySettings
import co.fentetia.safetynet.domain.models.SafetyNetStatus

import com.squareup.anvil.annotations.ContributesBinding

import java.util.UUID

import javax.inject.Inject

import storage.RequestStatusStorage
import storage.ResultStorage

/**
 * Provide access to storage security and login info.
 */
@ContributesBinding(
  boundType = SecuritySettings::class,
  scope = AppScope::class
)
class SecuritySettingsImpl @Inject constructor(
  val preferences: SharedPreferences
) : SecuritySettings, RequestStatusStorage, ResultStorage {

  override fun getEmail(): String? = preferences.getString("email", null)

  /**
   * One flag is kept per name, under "activated_" plus the name; for example, name "x" uses key
   * "activated_x". A name that was never set reads false.
   */
  override fun isActivated(name: String): Boolean = preferences.getBoolean("activated_$name", false)

  override fun setActivated(name: String, activated: Boolean) =
    preferences.edit().putBoolean("activated_$name", activated).apply()

  override fun isSignedUp(): Boolean = preferences.getBoolean("signed_up", false)

  override fun getFirstEntranceVersion(): String? = preferences.getString("first_entrance_version", null)

  override fun setFirstEntranceVersion(version: String?) =
    preferences.edit().putString("first_entrance_version", version).apply()

  /**
   * Reads 0 when no person id was stored.
   */
  override val personId: Long
    get() = preferences.getLong("personID", 0)

  /**
   * An absent key yields an empty string here rather than null, unlike getEmail.
   */
  override val sessionId: String?
    get() = preferences.getString("session_id", "")

  /**
   * Each call stores a new random UUID under the key, replacing any earlier one; nothing is
   * returned, so callers must read the id back from preferences.
   */
  override fun generateLoanRepaymentSourceReferenceId() {
    val loanRepaymentSourceReferenceId = UUID.randomUUID().toString()
    preferences.putStringPreference(
        "KEY_LOAN_REPAYMENT_SOURCE_REFERENCE_ID",
        loanRepaymentSourceReferenceId
    )
  }

  // The SafetyNet attestation's status and its result or error, until the server has them.
  override fun saveStatus(status: SafetyNetStatus, time: Long) =
    preferences.edit().putString("safetynet_status", status.name).putLong("safetynet_status_time", time).apply()

  /**
   * Passes null to fromString when no status has been saved, so fromString decides the default
   * status.
   */
  override fun getStatus(): SafetyNetStatus = SafetyNetStatus.fromString(preferences.getString("safetynet_status", null))

  override fun saveResult(result: String) = preferences.edit().putString("safetynet_result", result).apply()

  override fun getResult(): String? = preferences.getString("safetynet_result", null)

  /**
   * Removes only the result; any saved error stays.
   */
  override fun clearResult() = preferences.edit().remove("safetynet_result").apply()

  override fun saveError(error: String) = preferences.edit().putString("safetynet_error", error).apply()

  override fun getError(): String? = preferences.getString("safetynet_error", null)

  /**
   * Removes the result and the error in one edit, leaving the saved status and its time in place.
   */
  override fun clear() = preferences.edit().remove("safetynet_result").remove("safetynet_error").apply()
}
