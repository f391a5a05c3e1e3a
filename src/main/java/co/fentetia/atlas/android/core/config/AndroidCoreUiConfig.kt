/*
 * Holds one UI flag, forceMonthFullDisplay, with two base instances. Each uiVariant is the same
 * object as noFullMonthConfig, so giving one variant different behaviour means assigning it a new
 * instance.
 */
package co.fentetia.atlas.android.core.config

data class AndroidCoreUiConfig(val forceMonthFullDisplay: Boolean) {
    companion object {
        val fullMonthConfig = AndroidCoreUiConfig(forceMonthFullDisplay = true)

        val noFullMonthConfig = AndroidCoreUiConfig(forceMonthFullDisplay = false)

        val uiVariantC = noFullMonthConfig

        val uiVariantD = noFullMonthConfig

        val uiVariantE = noFullMonthConfig

        val uiVariantF = noFullMonthConfig

        val uiVariantG = noFullMonthConfig

        val uiVariantH = noFullMonthConfig
    }
}
