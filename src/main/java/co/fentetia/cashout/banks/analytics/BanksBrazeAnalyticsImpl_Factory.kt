/*
 * Creates a BanksBrazeAnalyticsImpl on each get, using the tracker from its provider and a builder
 * block that declares the two events the all-banks view model logs, each with the property it
 * sets.
 */
package co.fentetia.cashout.banks.analytics

import co.fentetia.analytics.braze.BrazeUserTracker

import dagger.internal.Factory
import dagger.internal.Provider

internal class BanksBrazeAnalyticsImpl_Factory(
    private val trackerProvider: Provider<BrazeUserTracker>
) : Factory<BanksBrazeAnalyticsImpl> {

    // Registers both bank screen events, each with the selected bank property.
    override fun get(): BanksBrazeAnalyticsImpl = BanksBrazeAnalyticsImpl(trackerProvider.get()) {
        // These event and property strings must match the exact ones passed in onBankClicked.
        addEvent("View: Cashout Options") { addProperty("Selected Bank") }
        addEvent("View: Cashout Disabled") { addProperty("Selected Bank") }
    }

    companion object
}
