/*
 * Request payload whose single Tab field Gson writes under the JSON key "tab".
 */
package co.fentetia.legacy.home.data.network.model

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

import com.google.gson.annotations.SerializedName

open class TabRequestData(@SerializedName("tab") val tab: Tab)
