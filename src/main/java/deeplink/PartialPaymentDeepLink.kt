/*
 * DeepLink data class; its component1 and copy operate on the URI.
 */
package deeplink

data class PartialPaymentDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "PartialPayment(uri=$uri)"
}
