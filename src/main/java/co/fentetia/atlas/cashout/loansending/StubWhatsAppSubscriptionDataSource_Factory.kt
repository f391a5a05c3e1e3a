/*
 * A singleton factory that takes no dependencies and returns a fresh stub data source on every
 * get() call.
 */
package co.fentetia.atlas.cashout.loansending

import dagger.internal.Factory

object StubWhatsAppSubscriptionDataSource_Factory : Factory<StubWhatsAppSubscriptionDataSource> {
    override fun get(): StubWhatsAppSubscriptionDataSource = StubWhatsAppSubscriptionDataSource()
}
