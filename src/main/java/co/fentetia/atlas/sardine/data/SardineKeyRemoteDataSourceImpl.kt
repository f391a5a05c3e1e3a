package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import j30.CoroutineDispatcher
import javax.inject.Inject

/**
 * api and deviceId are public so the fetchSessionKey extension, declared outside the class, can
 * reach them.
 */
@ContributesBinding(AppScope::class)
class SardineKeyRemoteDataSourceImpl @Inject constructor(
  val api: SardineApi,
  private val ioDispatcher: CoroutineDispatcher,
  val deviceId: String
) : CoroutinesDataSourceAtlas(), SardineKeyRemoteDataSource
