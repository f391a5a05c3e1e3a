/*
 * Holds the help center settings: a webview flag, the default help center URL, the environment and
 * the country.
 */
package co.fentetia.atlas.zendesk.dagger

import co.fentetia.atlas.config.Country
import co.fentetia.utilities.Environment

data class HelpCenterConfig(
    val zdUseHelpCenterWebview: Boolean = true,
    val zenDeskHelpCenterUrl: String = "https://help.example/hc/es-mx",
    val environment: Environment,
    val country: Country
)
