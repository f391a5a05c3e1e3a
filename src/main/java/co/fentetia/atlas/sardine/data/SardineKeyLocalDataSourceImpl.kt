/*
 * Persists the Sardine session key and its write time in two preference stores. The key goes to
 * the SecuritySettingsImpl preferences, the timestamp to the injected SharedPreferences. One class
 * is bound for both the key and the flags local data source interfaces.
 */
package co.fentetia.atlas.sardine.data

import android.content.SharedPreferences
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = SardineKeyLocalDataSource::class)
@ContributesBinding(AppScope::class, boundType = SardineFlagsLocalDataSource::class)
class SardineKeyLocalDataSourceImpl @Inject constructor(
  internal val sharedPreferences: SharedPreferences,
  internal val securitySettings: SecuritySettings,
) : SardineKeyLocalDataSource, SardineFlagsLocalDataSource {

  // Here I have used commit and not apply which writes preferences to disk in Caller's thread
  override fun saveSessionKey(timestampMs: Long, sessionKey: String?) {
    // The cast throws ClassCastException if securitySettings is any other SecuritySettings
    // implementation.
    val keyEditor = (securitySettings as SecuritySettingsImpl).preferences.edit()
    // A null key deletes the stored entry, yet the timestamp below is still written.
    if (sessionKey == null) {
      keyEditor.remove("sardine_key")
    } else {
      keyEditor.putString("sardine_key", sessionKey)
    }
    keyEditor.commit()
    val timestampEditor = sharedPreferences.edit()
    timestampEditor.putLong("sardineSessionKeyTimestamp", timestampMs)
    timestampEditor.commit()
  }
}
