/*
 * Fixed request payload that names the home tab under the JSON key "tab".
 */
package co.fentetia.legacy.home.data.network.model

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

object HomeTabRequestData : TabRequestData(Tab.HOME)
