/*
 * Pairs the production Freshdesk URLs with the sandbox ones and defines eight shared presets,
 * which SupportConfig wraps one for one. Only supportedConfig carries URLs; every other preset
 * sets both environments to NotSupported. Equality and hashing compare the two fields by value,
 * not by instance.
 */
package co.fentetia.support.presentation.config

import co.fentetia.support.presentation.config.FreshdeskUrls.NotSupported

class SupportUiConfig(
  val prodFreshdeskUrls: FreshdeskUrls,
  val sandboxFreshdeskUrls: FreshdeskUrls
) {
  companion object {

    val firstNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    val secondNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    /**
     * The sandbox URLs repeat the production paths and query on a sandbox host, so changing the
     * environment changes only the host.
     */
    val supportedConfig = SupportUiConfig(
      prodFreshdeskUrls = FreshdeskUrls.Supported(
        helpCenterUrl = "https://support-desk.example/support/home",
        webformUrl = "https://support-desk.example/support/tickets/new?ticket_form=india_customer_support",
      ),
      sandboxFreshdeskUrls = FreshdeskUrls.Supported(
        helpCenterUrl = "https://sandbox.support-desk.example/support/home",
        webformUrl = "https://sandbox.support-desk.example/support/tickets/new?ticket_form=india_customer_support",
      ),
    )

    val thirdNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    val fourthNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    val fifthNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    val sixthNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )

    val seventhNotSupportedConfig = SupportUiConfig(
      prodFreshdeskUrls = NotSupported,
      sandboxFreshdeskUrls = NotSupported,
    )
  }

  /**
   * FreshdeskUrls.Supported is a data class and NotSupported a data object, so the comparison is
   * by value, and all seven NotSupported presets equal one another.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SupportUiConfig) return false
    if (prodFreshdeskUrls != other.prodFreshdeskUrls) return false
    if (sandboxFreshdeskUrls != other.sandboxFreshdeskUrls) return false
    return true
  }

  /**
   * Folds the two field hashes as 31 * prod + sandbox, so equal configs always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = prodFreshdeskUrls.hashCode()
    result = 31 * result + sandboxFreshdeskUrls.hashCode()
    return result
  }

  override fun toString(): String {
    return "SupportUiConfig(prodFreshdeskUrls=$prodFreshdeskUrls, sandboxFreshdeskUrls=$sandboxFreshdeskUrls)"
  }
}
