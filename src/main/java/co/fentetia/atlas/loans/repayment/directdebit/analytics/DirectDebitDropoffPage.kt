package co.fentetia.atlas.loans.repayment.directdebit.analytics

/**
 * Describes dropoffPage values for [DirectDebitBrazeEvent.Close] + [DirectDebitBrazeProperty.DropoffPage] braze event.
 */
public enum class DirectDebitDropoffPage(public val value: String) {
  /**
   * value, not the constant name, is sent as the Dropoff Page property.
   */
  AmountSelection("Amount Selection"),
  Authorization("Authorization"),
  Introduction("Introduction"),
}
