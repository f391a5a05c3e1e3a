/*
 * DeepLink whose toString overrides the data class default with a short label.
 */
package deeplink

data class PaymentPlanDetailsDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "PaymentPlanDetails(uri=$uri)"
}
