/*
 * Builds a new NewCashoutOptionsBrazeAnalyticsImpl on every get call. Each instance pairs the
 * injected Braze user tracker with a fixed events block.
 */
package co.fentetia.cashoutoptions.cashout.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import dagger.internal.Provider

class NewCashoutOptionsBrazeAnalyticsImpl_Factory(
    val provider: Provider<BrazeUserTracker>,
) : Factory<NewCashoutOptionsBrazeAnalyticsImpl> {

    override fun get(): NewCashoutOptionsBrazeAnalyticsImpl {
        val tracker = provider.get() as BrazeUserTracker
        // Declares the category click event with its one property, and the view event with no
        // property block; trackCategoryClick relies on these exact names.
        return NewCashoutOptionsBrazeAnalyticsImpl(tracker) {
            event("Click Cashout Category") {
                property("Cashout Category")
            }
            event("View: Cashout Options", null)
        }
    }

    companion object
}
