/*
 * DeepLink holding one DeepLinkUri; equal raw URLs make instances equal.
 */
package deeplink

data class FinancialCoachDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "FinancialCoach(uri=$uri)"
}
