/*
 * Either NotSupported, or Supported with help center and webform URLs.
 */
package co.fentetia.support.presentation.config

sealed interface FreshdeskUrls {

  data object NotSupported : FreshdeskUrls

  data class Supported(
    val helpCenterUrl: String,
    val webformUrl: String
  ) : FreshdeskUrls

}
