/*
 * Supplies a ContactUsCardAnalyticsImpl built with its default event declaration.
 */
package co.fentetia.recoveries.analytics

import ns.Factory

object ContactUsCardAnalyticsImpl_Factory : Factory<ContactUsCardAnalyticsImpl> {
    override fun get(): ContactUsCardAnalyticsImpl =
        ContactUsCardAnalyticsImpl()
}
