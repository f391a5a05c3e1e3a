package co.fentetia.atlas.demo.config.domain

data class DemoDomainConfig(
    val isDemoAvailable: Boolean
) {
    /**
     * Presets with the same flag are equal data class values, so demoUnavailableB ==
     * demoUnavailableC holds.
     */
    companion object {
        val demoUnavailableB = DemoDomainConfig(isDemoAvailable = false)
        val demoUnavailableC = DemoDomainConfig(isDemoAvailable = false)
        val demoUnavailableD = DemoDomainConfig(isDemoAvailable = false)
        val demoAvailableE = DemoDomainConfig(isDemoAvailable = true)
        val demoAvailableF = DemoDomainConfig(isDemoAvailable = true)
        val demoUnavailableG = DemoDomainConfig(isDemoAvailable = false)
        val demoAvailableH = DemoDomainConfig(isDemoAvailable = true)
        val demoUnavailableI = DemoDomainConfig(isDemoAvailable = false)
    }
}
