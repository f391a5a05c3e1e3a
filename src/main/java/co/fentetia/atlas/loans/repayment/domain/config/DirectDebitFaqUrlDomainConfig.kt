/*
 * Models the direct debit FAQ link as either a not-implemented state or a URL path. All three
 * companion aliases resolve to the same NotImplemented object.
 */
package co.fentetia.atlas.loans.repayment.domain.config

sealed interface DirectDebitFaqUrlDomainConfig {
  data object NotImplemented : DirectDebitFaqUrlDomainConfig

  data class UrlPath(val path: String = "/sections/31844124343060") : DirectDebitFaqUrlDomainConfig

  companion object {
    val urlPath = UrlPath()
    val notImplemented = NotImplemented
    val notImplementedFallback = notImplemented
    val notImplementedDefault = notImplementedFallback
  }
}
