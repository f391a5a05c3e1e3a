/*
 * Holds SardineConfig, a data class wrapping one SardineRegion, along with preset instances in its
 * companion object.
 */
package co.fentetia.atlas.sardine.domain.config

import co.fentetia.atlas.sardine.domain.SardineRegion

data class SardineConfig(
    val region: SardineRegion
) {
    /**
     * Every preset except indiaConfig uses SardineRegion.DEFAULT, and since this is a data class,
     * those DEFAULT presets compare equal by value.
     */
    companion object {
        val defaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
        val secondaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
        /**
         * This is the only preset built with SardineRegion.IN.
         */
        val indiaConfig = SardineConfig(
            region = SardineRegion.IN
        )
        val tertiaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
        val quaternaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
        val quinaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
        val senaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )

        val septenaryDefaultConfig = SardineConfig(
            region = SardineRegion.DEFAULT
        )
    }
}
