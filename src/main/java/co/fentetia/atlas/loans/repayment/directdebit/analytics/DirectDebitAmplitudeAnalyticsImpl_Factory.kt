/*
 * Dagger factory kept as a singleton object; each get makes a new
 * DirectDebitAmplitudeAnalyticsImpl whose builder declares one event for each
 * DirectDebitAmplitudeEvent entry, keyed by its event name.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

public object DirectDebitAmplitudeAnalyticsImpl_Factory :
    dagger.internal.Factory<DirectDebitAmplitudeAnalyticsImpl> {
  public override fun `get`(): DirectDebitAmplitudeAnalyticsImpl =
      DirectDebitAmplitudeAnalyticsImpl {
        // Registers every direct debit Amplitude event without properties.
        DirectDebitAmplitudeEvent.entries
            .forEach { event ->
              this.event(event.eventName, null)
            }
      }
}
