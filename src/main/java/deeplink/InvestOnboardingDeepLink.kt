/*
 * Carries a DeepLinkUri unchanged; copy() can swap in a different URI.
 */
package deeplink

data class InvestOnboardingDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "InvestOnboarding(uri=$uri)"
}
