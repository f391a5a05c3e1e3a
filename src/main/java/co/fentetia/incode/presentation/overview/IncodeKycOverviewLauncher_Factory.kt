/*
 * Creates an IncodeKycOverviewLauncher on each get call from the Activity provider's current
 * value; the static create helper only wraps a given provider.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import ns.d_2
import ns.i_2

class IncodeKycOverviewLauncher_Factory(
  public val activity: i_2<Activity>
) : d_2<IncodeKycOverviewLauncher> {
  public override fun `get`(): IncodeKycOverviewLauncher =
      IncodeKycOverviewLauncher(activity.`get`())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): IncodeKycOverviewLauncher_Factory =
        IncodeKycOverviewLauncher_Factory(activity)
  }
}
