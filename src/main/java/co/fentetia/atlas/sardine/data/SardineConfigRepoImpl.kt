package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import eq.b_2
import javax.inject.Inject

/**
 * Bound to SardineConfigRepo in AppScope; it keeps the remote config instance it is given.
 */
@ContributesBinding(scope = AppScope::class)
class SardineConfigRepoImpl @Inject constructor(
  private val remoteConfig: b_2,
) : SardineConfigRepo {
  override fun getSubmitTimeoutMillis(property: SardineTimeoutProperty): Long = remoteConfig.getLong(property.name)
}
