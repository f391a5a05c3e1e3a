/*
 * Carries one DeepLinkUri; its toString replaces the generated data class form.
 */
package deeplink

data class RepaymentDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Repayment(uri=$uri)"
}
