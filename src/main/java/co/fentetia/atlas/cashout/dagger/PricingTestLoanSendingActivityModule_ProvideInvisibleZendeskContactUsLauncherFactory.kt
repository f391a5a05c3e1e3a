/*
 * Creates the contact-us launcher implementation for the Activity that the stored provider
 * returns, constructing a new launcher on every get.
 */
package co.fentetia.atlas.cashout.dagger

import android.app.Activity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsLauncherImpl
import ns.d_2
import ns.e_2
import ns.i_2

public class PricingTestLoanSendingActivityModule_ProvideInvisibleZendeskContactUsLauncherFactory(
  module: PricingTestLoanSendingActivityModule,
  activityProvider: e_2<Activity>,
) : d_2<InvisibleZendeskContactUsLauncherImpl> {
  /**
   * Only the activity provider is kept as a field. It is received as e_2 and stored as i_2.
   */
  public val activityProvider: i_2<Activity> = activityProvider

  public override fun `get`(): InvisibleZendeskContactUsLauncherImpl {
    val activity: Activity = activityProvider.get()
    return InvisibleZendeskContactUsLauncherImpl(activity)
  }

  public companion object
}
