/*
 * Wraps one product tour UI configuration and offers fallback, primary and no-images presets, each
 * built from the matching ProductTourUiConfig preset. Equality and hashing depend only on
 * uiConfig, so two instances wrapping equal UI configs compare equal.
 */
package co.fentetia.atlas.producttour.config

import co.fentetia.atlas.producttour.presentation.config.ProductTourUiConfig

/** The product tour configuration, wrapping its UI configuration */
class ProductTourConfig(val uiConfig: ProductTourUiConfig) {

  companion object {

    val fallbackConfig = ProductTourConfig(
      uiConfig = ProductTourUiConfig.fallbackConfig
    )

    val primaryConfig = ProductTourConfig(uiConfig = ProductTourUiConfig.primaryConfig)

    val noImagesConfig = ProductTourConfig(uiConfig = ProductTourUiConfig.noImagesConfig)
  }

  /**
   * Checks identity first, then needs the same type and an equal uiConfig.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductTourConfig) return false

    if (uiConfig != other.uiConfig) return false

    return true
  }

  override fun hashCode(): Int {
    return uiConfig.hashCode()
  }

  override fun toString(): String {
    return "ProductTourConfig(uiConfig=$uiConfig)"
  }
}
