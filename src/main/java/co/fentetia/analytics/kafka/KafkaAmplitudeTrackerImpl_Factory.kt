/*
 * Creates a new KafkaAmplitudeTrackerImpl on each get call from a repository provider and an
 * app-version provider. Each provided value is cast to the type the constructor expects.
 */
package co.fentetia.analytics.kafka

import co.fentetia.analytics.kafka.data.repositories.KafkaAmplitudeRepo
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import ns.d_2
import ns.i_2

class KafkaAmplitudeTrackerImpl_Factory(
  private val repoProvider: i_2<*>,
  appVersionStorageProvider: AppVersionStorage_Factory,
) : d_2<Any> {
  private val appVersionStorageProvider: i_2<*> = appVersionStorageProvider

  /**
   * Both providers are queried on every call, so each tracker gets whatever instances they return
   * at that moment. A provider that returns the wrong type fails at its cast.
   */
  override fun `get`(): Any {
    val repo = repoProvider.`get`() as KafkaAmplitudeRepo
    val appVersionStorage = appVersionStorageProvider.`get`() as AppVersionStorage
    return KafkaAmplitudeTrackerImpl(repo, appVersionStorage)
  }

  public companion object
}
