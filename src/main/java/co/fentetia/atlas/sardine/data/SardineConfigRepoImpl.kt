/*
 * Reads Sardine timeouts from Firebase Remote Config, using property.name as the config key and
 * the returned long as milliseconds. For a key no config source defines,
 * FirebaseRemoteConfig.getLong returns its static default of 0.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SardineConfigRepoImpl @Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig,
) : SardineConfigRepo {
  override fun getSubmitTimeoutMillis(property: SardineTimeoutProperty): Long = remoteConfig.getLong(property.name)
}
