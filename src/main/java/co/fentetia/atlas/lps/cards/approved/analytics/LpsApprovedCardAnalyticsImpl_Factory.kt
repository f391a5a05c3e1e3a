/*
 * Creates a new LpsApprovedCardAnalyticsImpl on every get call; the factory holds no state, so the
 * single INSTANCE is shared.
 */
package co.fentetia.atlas.lps.cards.approved.analytics

import ns.d_2

class LpsApprovedCardAnalyticsImpl_Factory : d_2<LpsApprovedCardAnalyticsImpl> {
    override fun get(): LpsApprovedCardAnalyticsImpl {
        return LpsApprovedCardAnalyticsImpl()
    }

    companion object {
        @JvmField
        val INSTANCE = LpsApprovedCardAnalyticsImpl_Factory()
    }
}
