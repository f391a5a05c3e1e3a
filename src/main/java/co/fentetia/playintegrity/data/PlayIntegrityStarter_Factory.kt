/*
 * Builds a PlayIntegrityStarter from two providers. get reads both providers, casts their values
 * and passes them to newInstance. newInstance builds a starter directly from ready values without
 * going through providers.
 */
package co.fentetia.playintegrity.data

import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder

import ts.d_2
import ts.i_2

class PlayIntegrityStarter_Factory(
  private val sessionInfoStorageProvider: i_2,
  private val workManagerHolderProvider: i_2
) : d_2 {
  /**
   * A new starter is built on every call, and a provider that returns the wrong type throws
   * ClassCastException here.
   */
  override fun `get`(): Any = newInstance(sessionInfoStorageProvider.`get`() as
      SessionInfoStorage, workManagerHolderProvider.`get`() as SafeWorkManagerHolder)

  companion object {
    @JvmStatic
    fun create(
      sessionInfoStorage: i_2,
      workManagerHolder: i_2
    ): PlayIntegrityStarter_Factory = PlayIntegrityStarter_Factory(sessionInfoStorage,
        workManagerHolder)

    // Builds the starter from values the caller already has, with no provider lookup.
    @JvmStatic
    fun newInstance(sessionInfoStorage: SessionInfoStorage,
        workManagerHolder: SafeWorkManagerHolder): PlayIntegrityStarter =
        PlayIntegrityStarter(sessionInfoStorage, workManagerHolder)
  }
}
