/*
 * Builds a new CurrentlyUnavailableViewModelImpl on every get() call, passing it whatever the
 * analytics factory's get() returns at that moment.
 */
package co.fentetia.cashout.banks

import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import ns.d_2

public class CurrentlyUnavailableViewModelImpl_Factory(
  private val analyticsProvider: CashOutAmplitudeAnalyticsImpl_Factory,
) : d_2<CurrentlyUnavailableViewModelImpl> {
  override fun get() = CurrentlyUnavailableViewModelImpl(analyticsProvider.get())

  public companion object
}
