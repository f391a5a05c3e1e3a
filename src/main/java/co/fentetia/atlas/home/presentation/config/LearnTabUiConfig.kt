package co.fentetia.atlas.home.presentation.config

data class LearnTabUiConfig(
    val isLearnTabSupported: Boolean,
) {
    /**
     * Only Supported, SupportedAlternate and SupportedFinal are true; all other presets compare
     * equal.
     */
    companion object {
        val Primary = LearnTabUiConfig(false)

        val Secondary = LearnTabUiConfig(false)

        val Tertiary = LearnTabUiConfig(false)

        val Supported = LearnTabUiConfig(true)

        val SupportedAlternate = LearnTabUiConfig(true)

        val Quaternary = LearnTabUiConfig(false)

        val SupportedFinal = LearnTabUiConfig(true)

        val Last = LearnTabUiConfig(false)
    }
}
