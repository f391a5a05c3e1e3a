/*
 * Holds the production API and pixel host names that Sardine uses for one region, plus ready-made
 * instances in the companion object. Because it is a data class, instances with the same region
 * and hosts compare equal, so every instance here except indiaConfig equals defaultConfig.
 */
package co.fentetia.atlas.sardine.domain.config

import co.fentetia.atlas.sardine.domain.SardineRegion

data class SardineDomainConfig(
    val region: SardineRegion,
    val prodApiSubdomain: String,
    val prodPixelSubdomain: String,
) {
    companion object {
        /**
         * Uses region DEFAULT with the top-level service hosts.
         */
        val defaultConfig = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )

        /**
         * Repeats the literal values of defaultConfig, so editing one of the two does not change
         * the other.
         */
        val fallbackConfig = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )
        /**
         * The only instance with region IN; both of its hosts sit under the prod.in subdomain.
         */
        val indiaConfig = SardineDomainConfig(
            region = SardineRegion.IN,
            prodApiSubdomain = "sardine-api.prod.in.service.example",
            prodPixelSubdomain = "sardine-p.prod.in.service.example"
        )

        /**
         * configThree through configSeven each repeat the defaultConfig values as their own
         * separate literals.
         */
        val configThree = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )

        val configFour = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )

        val configFive = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )

        val configSix = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )

        val configSeven = SardineDomainConfig(
            region = SardineRegion.DEFAULT,
            prodApiSubdomain = "sardine-api.service.example",
            prodPixelSubdomain = "sardine-p.service.example"
        )
    }
}
