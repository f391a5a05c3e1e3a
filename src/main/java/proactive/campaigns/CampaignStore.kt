/*
 * Bundles a coroutine dispatcher and a key-value store, both exposed as public read-only
 * properties.
 */
package proactive.campaigns

import kotlinx.coroutines.CoroutineDispatcher
import storage.KeyValueStore

internal class CampaignStore(
  val persistenceDispatcher: CoroutineDispatcher,
  val storage: KeyValueStore
) {

  private companion object
}
