/*
 * Braze event names; the Braze analytics class declares and logs events by these strings.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

public enum class DirectDebitBrazeEvent(
  public val eventName: String,
) {
  Close("Close: Direct Debit Payment"),

  Authorize("Authorize: Direct Debit Payment"),

  Receipt("Receipt: Direct Debit Payment"),
}
