/*
 * Builds a new BrazeFcmTokenSender on each get, passing contextFactory through c_2.a, casting the
 * result to a_2<BrazeContext>, and creating a fresh BrazeFcmTokenSenderAnalyticsImpl for each
 * sender.
 */
package co.fentetia.firebase

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeFactory
import co.fentetia.firebase.analytics.BrazeFcmTokenSenderAnalyticsImpl
import app.lambda2.BrazeContext
import ms.a_2
import ns.c_2
import ns.d_2

public class BrazeFcmTokenSender_Factory(
  private val contextFactory: AppInitializerModule_ProvideBrazeFactory
) : d_2<BrazeFcmTokenSender> {
  public override fun `get`(): BrazeFcmTokenSender =
      @Suppress("UNCHECKED_CAST")
      BrazeFcmTokenSender(c_2.a(contextFactory) as a_2<BrazeContext>, BrazeFcmTokenSenderAnalyticsImpl())

  public companion object
}
