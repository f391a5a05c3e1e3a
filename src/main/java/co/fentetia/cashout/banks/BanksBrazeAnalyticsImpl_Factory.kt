/*
 * Dagger factory that builds BanksBrazeAnalyticsImpl from a provided BrazeUserTracker.
 */
package co.fentetia.cashout.banks

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import dagger.internal.Provider

public class BanksBrazeAnalyticsImpl_Factory(
  private val trackerProvider: Provider<BrazeUserTracker>,
) : Factory<BanksBrazeAnalyticsImpl> {
  /**
   * Reads the provider on every call and runs the constructor, so each get returns a new instance
   * built with whatever tracker the provider yields at that moment.
   */
  override fun `get`(): BanksBrazeAnalyticsImpl {
    return newInstance(trackerProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(trackerProvider: Provider<BrazeUserTracker>):
        BanksBrazeAnalyticsImpl_Factory = BanksBrazeAnalyticsImpl_Factory(trackerProvider)

    /**
     * Skips the provider and passes the given tracker straight to the constructor.
     */
    @JvmStatic
    public fun newInstance(tracker: BrazeUserTracker): BanksBrazeAnalyticsImpl =
        BanksBrazeAnalyticsImpl(tracker)
  }
}
