/*
 * Wraps one SupportUiConfig and exposes eight shared presets, each built from the SupportUiConfig
 * preset of the same name. Equality, hashing and text all go through presentationConfig alone, so
 * two wrappers around equal UI configs compare equal.
 */
package co.fentetia.support.config

import co.fentetia.support.presentation.config.SupportUiConfig

class SupportConfig(val presentationConfig: SupportUiConfig) {

  companion object {

    val firstNotSupportedConfig = SupportConfig(SupportUiConfig.firstNotSupportedConfig)
    val secondNotSupportedConfig = SupportConfig(SupportUiConfig.secondNotSupportedConfig)
    val supportedConfig = SupportConfig(SupportUiConfig.supportedConfig)
    val thirdNotSupportedConfig = SupportConfig(SupportUiConfig.thirdNotSupportedConfig)
    val fourthNotSupportedConfig = SupportConfig(SupportUiConfig.fourthNotSupportedConfig)

    val fifthNotSupportedConfig = SupportConfig(SupportUiConfig.fifthNotSupportedConfig)
    val sixthNotSupportedConfig = SupportConfig(SupportUiConfig.sixthNotSupportedConfig)
    val seventhNotSupportedConfig = SupportConfig(SupportUiConfig.seventhNotSupportedConfig)
  }

  /**
   * SupportUiConfig compares its URL fields by value, so firstNotSupportedConfig equals every
   * other NotSupported preset here, and only supportedConfig differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SupportConfig) return false
    if (presentationConfig != other.presentationConfig) return false
    return true
  }

  /**
   * Matches equals, because equal presentationConfig values give equal hashes.
   */
  override fun hashCode(): Int {
    return presentationConfig.hashCode()
  }

  override fun toString(): String {
    return "SupportConfig(presentationConfig=$presentationConfig)"
  }
}
