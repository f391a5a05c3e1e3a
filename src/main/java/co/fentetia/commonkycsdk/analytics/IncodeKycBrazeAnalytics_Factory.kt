/*
 * Each get builds a new IncodeKycBrazeAnalytics from tracker's get result. newInstance passes only
 * the tracker, so the default Braze event definitions always apply.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

public class IncodeKycBrazeAnalytics_Factory(
  private val tracker: i_2<BrazeUserTracker>,
) : d_2<IncodeKycBrazeAnalytics> {
  override fun `get`(): IncodeKycBrazeAnalytics = newInstance(tracker.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(tracker: BrazeUserTracker): IncodeKycBrazeAnalytics =
        IncodeKycBrazeAnalytics(tracker)
  }
}
