/*
 * Builds a new SessionTrackerImpl on each get call, handing it the application context taken from
 * the context provider.
 */
package co.fentetia.atlas.android.core.session

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2

public class SessionTrackerImpl_Factory(
  private val contextProvider: AppInitializerModule_ProvideApplicationContextFactory,
) : d_2<SessionTrackerImpl> {
  override fun `get`(): SessionTrackerImpl = SessionTrackerImpl(contextProvider.get() as Context)

  public companion object
}
