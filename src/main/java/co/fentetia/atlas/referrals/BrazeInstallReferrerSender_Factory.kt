/*
 * get() builds a new BrazeInstallReferrerSender on each call, casting the provider's value to
 * SafeWorkManagerHolder.
 */
package co.fentetia.atlas.referrals

import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.d_2
import ns.i_2

class BrazeInstallReferrerSender_Factory(val workManagerHolderProvider: i_2<*>) : d_2<BrazeInstallReferrerSender> {
  override fun get(): BrazeInstallReferrerSender = BrazeInstallReferrerSender(workManagerHolderProvider.get() as SafeWorkManagerHolder)

  companion object
}
