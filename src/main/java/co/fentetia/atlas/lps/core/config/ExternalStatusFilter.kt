/*
 * Fixed status filters; None is the only one whose status is null.
 */
package co.fentetia.atlas.lps.core.config

sealed class ExternalStatusFilter(val status: String?) {
  data object Repaid : ExternalStatusFilter("REPAID")
  data object PaidOff : ExternalStatusFilter("STATUS_LOAN_PAID_OFF")
  data object None : ExternalStatusFilter(null)
}
