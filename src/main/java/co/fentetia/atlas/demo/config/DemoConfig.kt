/*
 * Wraps a DemoDomainConfig and offers eight ready instances, B through I, each built from the
 * DemoDomainConfig preset with the same letter, so their availability matches it.
 */
package co.fentetia.atlas.demo.config

import co.fentetia.atlas.demo.config.domain.DemoDomainConfig

data class DemoConfig(val domainConfig: DemoDomainConfig) {
    companion object {
        val demoConfigB = DemoConfig(DemoDomainConfig.demoUnavailableB)
        val demoConfigC = DemoConfig(DemoDomainConfig.demoUnavailableC)
        val demoConfigD = DemoConfig(DemoDomainConfig.demoUnavailableD)
        val demoConfigE = DemoConfig(DemoDomainConfig.demoAvailableE)
        val demoConfigF = DemoConfig(DemoDomainConfig.demoAvailableF)
        val demoConfigG = DemoConfig(DemoDomainConfig.demoUnavailableG)
        val demoConfigH = DemoConfig(DemoDomainConfig.demoAvailableH)
        val demoConfigI = DemoConfig(DemoDomainConfig.demoUnavailableI)
    }
}
