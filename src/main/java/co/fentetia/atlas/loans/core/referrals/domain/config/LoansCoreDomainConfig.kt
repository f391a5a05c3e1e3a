/*
 * Holds two feature switches for the loans core domain, with value-based equals, hashCode and
 * toString. PromotionsUseCaseImpl reads isPromotionsEnabled to decide whether to call the backend.
 */
package co.fentetia.atlas.loans.core.referrals.domain.config

class LoansCoreDomainConfig(
  val isPromotionsEnabled: Boolean,
  val isCDDCashoutFlowImplemented: Boolean
) {

  companion object {
    val DEFAULT = LoansCoreDomainConfig(
      isPromotionsEnabled = false,
      isCDDCashoutFlowImplemented = false
    )

    /**
     * These presets, like DEFAULT and the SPARE_OFF ones, set both switches to false, so they all
     * equal DEFAULT. Only ALL_ENABLED turns both switches on.
     */
    val PROMOTIONS_OFF = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
    val CDD_OFF = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
    val ALT_OFF = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
    val ALL_ENABLED = LoansCoreDomainConfig(isPromotionsEnabled = true, isCDDCashoutFlowImplemented = true)

    val SPARE_OFF_1 = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
    val SPARE_OFF_2 = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
    val SPARE_OFF_3 = LoansCoreDomainConfig(isPromotionsEnabled = false, isCDDCashoutFlowImplemented = false)
  }

  /**
   * Equality depends only on the two switches, so any two instances with the same values are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoansCoreDomainConfig) return false

    if (isPromotionsEnabled != other.isPromotionsEnabled) return false
    if (isCDDCashoutFlowImplemented != other.isCDDCashoutFlowImplemented) return false

    return true
  }

  /**
   * Combines the two Boolean hashes as 31 * first + second. For ALL_ENABLED that gives 31 * 1231 +
   * 1231 = 39392, and for DEFAULT it gives 31 * 1237 + 1237 = 39584.
   */
  override fun hashCode(): Int {
    var result = isPromotionsEnabled.hashCode()
    result = 31 * result + isCDDCashoutFlowImplemented.hashCode()
    return result
  }

  override fun toString(): String {
    return "LoansCoreDomainConfig" +
        "(isPromotionsEnabled=$isPromotionsEnabled, " +
        "isCDDCashoutFlowImplemented=$isCDDCashoutFlowImplemented" +
        ")"
  }
}
