/*
 * Supplies a ContactChannelsAnalyticsImpl built with its default event declarations.
 */
package co.fentetia.recoveries.analytics

import ns.Factory

object ContactChannelsAnalyticsImpl_Factory : Factory<ContactChannelsAnalyticsImpl> {
    override fun get(): ContactChannelsAnalyticsImpl =
        ContactChannelsAnalyticsImpl()
}
