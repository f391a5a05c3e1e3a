/*
 * DeepLink wrapping a URI; any query string, even none, is accepted.
 */
package deeplink

data class PermissionsDeepLink(override val uri: DeepLinkUri) : DeepLink {
  override fun toString() = "Permissions(uri=$uri)"
}
