/*
 * Builds LpsUpgradeRequiredViewModelImpl from a SessionTracker, calling newInstance with a value
 * taken from the provider on each get.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.common.core.session.presentation.SessionTracker
import ns.d_2
import ns.i_2

public class LpsUpgradeRequiredViewModelImpl_Factory(
  sessionTrackerProvider: SessionTrackerImpl_Factory,
) : d_2<LpsUpgradeRequiredViewModelImpl> {
  /**
   * The constructor takes SessionTrackerImpl_Factory but stores it as a provider of any
   * SessionTracker subtype, which is all get needs.
   */
  private val sessionTrackerProvider: i_2<out SessionTracker> = sessionTrackerProvider

  override fun `get`(): LpsUpgradeRequiredViewModelImpl =
      newInstance(sessionTrackerProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(sessionTracker: SessionTracker): LpsUpgradeRequiredViewModelImpl =
        LpsUpgradeRequiredViewModelImpl(sessionTracker)
  }
}
