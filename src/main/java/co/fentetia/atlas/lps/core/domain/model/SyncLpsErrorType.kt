package co.fentetia.atlas.lps.core.domain.model

/** The Currently known sync lps account errors */
enum class SyncLpsErrorType {
  /** App needs to be updated/upgraded in order to workaround the failing behaviour **/
  UPGRADE_REQUIRED,

  /** If Account is not found for user. **/
  ACCOUNT_FAILED,

  /**If product is ineligible for user. **/
  PRODUCT_TARGETING_FAILED,

  /**If product is in invalid session. **/
  INVALID_SESSION,

  /**In case the network call or further processing fails. **/
  NETWORK_EXCEPTION,
}
