package co.fentetia.customtabs.presentation.navigation

interface CustomTabsNavigator {
  enum class PreloadConfiguration {
    /** Always preload, regardless of network connection */
    ALWAYS,

    /** Only preload when connected to a wifi connection */
    ON_WIFI_ONLY
  }

  /**
   * Opens without asking for the share menu item.
   */
  fun open(url: String) = open(url, false)

  fun open(url: String, showShareMenuItem: Boolean)

  /** Lets the browser load [url] ahead of its opening, as [configuration] allows. */
  fun warmUpUrl(url: String, configuration: PreloadConfiguration)
}
