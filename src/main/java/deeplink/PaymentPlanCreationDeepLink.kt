/*
 * One DeepLinkUri wrapped as a DeepLink, compared by raw URL string.
 */
package deeplink

data class PaymentPlanCreationDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "PaymentPlanCreation(uri=$uri)"
}
