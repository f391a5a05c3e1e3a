/*
 * Builds a new PlayIntegrityStarter on each get. It pulls one value from each of two untyped
 * providers and casts each value to the constructor parameter it feeds.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.Factory
import ns.Provider2

public class PlayIntegrityStarter_Factory(
  private val sessionInfoStorage: Provider2<*>,
  private val safeWorkManagerHolder: Provider2<*>,
) : Factory<PlayIntegrityStarter> {
  /**
   * The first provider feeds securitySettings and the second feeds safeWorkManagerHolder. A
   * provider that yields any other type makes the cast throw ClassCastException here.
   */
  public override fun `get`(): PlayIntegrityStarter = PlayIntegrityStarter(
    sessionInfoStorage.`get`() as SessionInfoStorage,
    safeWorkManagerHolder.`get`() as SafeWorkManagerHolder,
  )

  public companion object {
    // Only wraps the constructor; no instance is cached.
    @JvmStatic
    public fun create(sessionInfoStorage: Provider2<*>, safeWorkManagerHolder: Provider2<*>):
        PlayIntegrityStarter_Factory =
        PlayIntegrityStarter_Factory(sessionInfoStorage,safeWorkManagerHolder)
  }
}
