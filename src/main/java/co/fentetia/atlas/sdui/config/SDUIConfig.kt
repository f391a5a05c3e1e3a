/*
 * Wraps one SDUIDomainConfig in an SDUIConfig and offers eight fixed presets, each built on a
 * different named domain setting.
 */
package co.fentetia.atlas.sdui.config

import co.fentetia.atlas.sdui.domain.config.SDUIDomainConfig

data class SDUIConfig(
  val sduiDomainConfig: SDUIDomainConfig,
) {
  /**
   * The presets differ only in the SDUIDomainConfig constant they wrap; as data class instances,
   * two configs are equal exactly when their wrapped constants are equal.
   */
  companion object {
    val presetOne = SDUIConfig(SDUIDomainConfig.DISABLED_A)
    val presetTwo = SDUIConfig(SDUIDomainConfig.DISABLED_B)
    val presetThree = SDUIConfig(SDUIDomainConfig.DISABLED_C)
    val presetFour = SDUIConfig(SDUIDomainConfig.LEARN_ONLY)
    val presetFive = SDUIConfig(SDUIDomainConfig.LEARN_AND_GROWTH)
    val presetSix = SDUIConfig(SDUIDomainConfig.DISABLED_D)
    val presetSeven = SDUIConfig(SDUIDomainConfig.ALL_ENABLED)
    val presetEight = SDUIConfig(SDUIDomainConfig.DISABLED_E)
  }
}
