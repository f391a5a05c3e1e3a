/*
 * Builds a Split client keyed by the stored person id and stores it in the shared
 * TalaSplitClient.client slot. initializeSplitClient returns false, without building anything,
 * when the person id is 0 or the API key is empty. It builds only when the slot is empty, and a
 * repeated call logs an error rather than replacing the client.
 */
package co.fentetia.ecp.experiencecontrolplatform

import android.content.Context
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.preferences.PersonIdStorage
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key

class EcpSplitInitializer(
  private val context: Context,
  private val personIdStorage: PersonIdStorage,
  private val config: EcpInitializerConfig
) : EcpInitializer {

  /**
   * Creates the Split Client for the current person if it doesn't already exist.
   * Returns false when no person id or no Split API key is available.
   */
  @Suppress("detekt.ReturnCount")
  fun initializeSplitClient(): Boolean {
    // The cast throws ClassCastException if any other PersonIdStorage implementation is injected.
    val securitySettings = personIdStorage as SecuritySettingsImpl
    if (securitySettings.personId == 0L) return false
    if (config.splitApiKey.isEmpty()) return false
    val personId = securitySettings.personId.toString()
    val splitApiKey = config.splitApiKey
    if (TalaSplitClient.client != null) {
      Logger.logError(
        TalaSplitClient,
        IllegalStateException("Split.io client already initialized"),
      )
    } else {
      val splitConfig = SplitClientConfig.builder().build()
      TalaSplitClient.client = SplitFactoryBuilder.build(
        splitApiKey,
        Key(personId),
        splitConfig,
        context,
      ).client()
    }

    // True is also returned when a client already existed, so callers cannot tell a new build from
    // a repeated call.
    return true
  }
}
